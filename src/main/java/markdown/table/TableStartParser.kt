/*
 * Decides whether a GFM table starts at the current line. The header line is split into cells and
 * its columns are counted. The next line, with its container constraints stripped, must be a
 * delimiter row with the same number of columns. Only then is a TableMarkerBlock created with that
 * count; otherwise no block is returned.
 */
package markdown.table

import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.MarkerProcessor
import org.intellij.markdown.parser.ProductionHolder
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.constraints.eatItselfFromString
import org.intellij.markdown.parser.constraints.extendsPrev
import org.intellij.markdown.parser.markerblocks.MarkerBlock
import org.intellij.markdown.parser.markerblocks.MarkerBlockProvider

class TableStartParser : MarkerBlockProvider<MarkerProcessor.StateInfo> {

    companion object {
        // Counts the columns of a delimiter row such as "| :--- | ---: |", or returns 0 if the line is not one
        fun countSeparatorColumns(line: CharSequence): Int {
            // A single leading pipe is optional and skipped together with any spaces before it.
            var i = skipSpaces(line, 0)
            if (i < line.length && line[i] == '|') {
                i++
            }

            var columns = 0

            while (i < line.length) {
                i = skipSpaces(line, i)
                // An optional alignment colon may come before the dashes.
                if (i < line.length && line[i] == ':') {
                    i++
                    i = skipSpaces(line, i)
                }

                var dashCount = 0
                while (i < line.length && line[i] == '-') {
                    i++
                    dashCount++
                }
                // Each column needs at least one dash, so "| : |" makes the whole line not a
                // delimiter row and returns 0.
                if (dashCount < 1) {
                    return 0
                }
                columns++

                i = skipSpaces(line, i)
                // An optional alignment colon may also follow the dashes.
                if (i < line.length && line[i] == ':') {
                    i++
                    i = skipSpaces(line, i)
                }

                // The trailing pipe is optional; after the last pipe the skipped spaces bring i to
                // the line's end, which ends the loop.
                if (i >= line.length || line[i] != '|') {
                    break
                }
                i++
                i = skipSpaces(line, i)
            }

            // Leftover text yields 0: "| --- x" stops at 'x' with i short of the length. "| :--- |
            // ---: |" reaches the end with 2 columns.
            return if (i == line.length) columns else 0
        }

        fun skipSpaces(line: CharSequence, offset: Int): Int {
            var i = offset
            // Only spaces and tabs are skipped; an offset at or past the end is returned
            // unchanged.
            while (i < line.length && (line[i] == ' ' || line[i] == '\t')) {
                i++
            }
            return i
        }
    }

    private fun extractLine(
        pos: LookaheadText.Position,
        constraints: MarkdownConstraints
    ): CharSequence? {
        val line = pos.nextLine ?: return null
        // Computes the next line's container constraints so they can be compared with the current
        // ones.
        val newConstraints = constraints.applyToNextLine(pos.nextLinePosition())
        // Gives null, so no table starts, when pos.nextLine is null or the next line's constraints
        // do not extend these.
        return if (newConstraints.extendsPrev(constraints)) {
            newConstraints.eatItselfFromString(line)
        } else {
            null
        }
    }

    override fun interruptsParagraph(
        pos: LookaheadText.Position,
        constraints: MarkdownConstraints
    ): Boolean {
        // A table never breaks into an open paragraph; a pipe line that continues paragraph text
        // stays part of that paragraph.
        return false
    }

    override fun createMarkerBlocks(
        pos: LookaheadText.Position,
        productionHolder: ProductionHolder,
        stateInfo: MarkerProcessor.StateInfo
    ): List<MarkerBlock> {
        val constraints = stateInfo.currentConstraints
        // Only starts when stateInfo.nextConstraints equals the current constraints.
        if (stateInfo.nextConstraints != constraints) {
            return emptyList()
        }

        // Takes the text from pos onward, so container markers before pos do not become part of
        // the cells.
        val text = pos.currentLineFromPosition
        if (!text.contains('|')) {
            return emptyList()
        }

        val cells = TableMarkerBlock.splitCells(text)
        val presence = ArrayList<Boolean>(cells.size)
        for ((index, cell) in cells.withIndex()) {
            // Interior cells always count and edge cells count only when non-blank; "| a | b |"
            // splits into "", " a ", " b ", "" and gives 2 columns.
            val isInteriorCell = { index in 1 until cells.lastIndex }
            presence.add(isInteriorCell() || !cell.isBlank())
        }
        val numberOfColumns = if (presence.isNotEmpty()) {
            presence.map { if (it) 1 else 0 }.sum()
        } else {
            0
        }

        // A line holding only pipes and blanks, such as "|", yields 0 columns and starts no table.
        if (numberOfColumns == 0) {
            return emptyList()
        }

        val nextLine = extractLine(pos, constraints) ?: return emptyList()
        val nextColumns = countSeparatorColumns(nextLine)
        // The counts must match exactly: "| a | b |" over "|---|" gives 2 against 1, so no table
        // is started.
        if (nextColumns == numberOfColumns) {
            return listOf(TableMarkerBlock(pos, constraints, productionHolder, numberOfColumns))
        }

        return emptyList()
    }
}
