package markdown.table

import kotlin.ranges.IntRange
import org.intellij.markdown.IElementType
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.ProductionHolder
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.constraints.eatItselfFromString
import org.intellij.markdown.parser.constraints.getCharsEaten
import org.intellij.markdown.parser.markerblocks.MarkerBlock
import org.intellij.markdown.parser.markerblocks.MarkerBlockImpl
import org.intellij.markdown.parser.sequentialparsers.SequentialParser

/**
 * Marker block for a table; columnCount caps how many cells each row emits.
 */
class TableMarkerBlock(
    pos: LookaheadText.Position,
    constraints: MarkdownConstraints,
    private val productionHolder: ProductionHolder,
    private val columnCount: Int
) : MarkerBlockImpl(constraints, productionHolder.mark()) {

    /**
     * Counts the lines passed to doProcessToken; the value 1 marks the first one.
     */
    private var lineCount: Int = 0

    companion object {
        // Splits a row on '|' characters that are not escaped with a backslash
        fun splitCells(text: CharSequence): List<String> {
            val cells = ArrayList<String>()
            var start = 0

            for (i in text.indices) {
                // At i = 0 the check reads text[0] itself, so a leading pipe still splits.
                // Example: "| a | b |" gives "", " a ", " b ", "".
                if (text[i] == '|' && text[(i - 1).coerceAtLeast(0)] != '\\') {
                    cells.add(text.subSequence(start, i).toString())
                    start = i + 1
                }
            }

            // The tail is always added, so there is one more entry than split pipes and the result
            // is never empty; "" gives [""].
            cells.add(text.subSequence(start, text.length).toString())
            return cells
        }
    }

    init {
        productionHolder.addProduction(listOf(SequentialParser.Node(IntRange(pos.offset, pos.nextLineOrEofOffset), GFMElementTypes.HEADER)))
        productionHolder.addProduction(cellRanges(pos))
    }

    // Builds the cell and separator ranges of a row, stopping once every column is filled
    private fun cellRanges(pos: LookaheadText.Position): List<SequentialParser.Node> {
        val ranges = ArrayList<SequentialParser.Node>()
        var textStart = pos.offset
        if (pos.offsetInCurrentLine == -1) {
            textStart += constraints.getCharsEaten(pos.currentLine) + 1
        }
        val text = constraints.eatItselfFromString(pos.currentLine)

        var cellCount = 0
        val cellsToAdd = splitCells(text)
        for ((index, cell) in cellsToAdd.withIndex()) {
            val cellStart = textStart
            val cellEnd = textStart + cell.length
            // Interior cells count even when blank; the first and last count only if non-blank.
            // This must match the rule in TableStartParser.createMarkerBlocks, or the column counts disagree.
            val isInteriorCell = { index in 1..cellsToAdd.lastIndex - 1 }
            if (!cell.isBlank() || isInteriorCell()) {
                ranges.add(SequentialParser.Node(IntRange(cellStart, cellEnd), GFMTokenTypes.CELL))
                cellCount++
            }
            textStart += cell.length
            // Every cell but the last is followed by a one-character separator range covering its
            // pipe.
            if (index < cellsToAdd.lastIndex) {
                ranges.add(SequentialParser.Node(IntRange(textStart, textStart + 1), GFMTokenTypes.TABLE_SEPARATOR))
            }
            textStart += 1
            // Cells past columnCount are not emitted as cells; the rest of the line up to pos.nextLineOrEofOffset
            // becomes one GFMTokenTypes.TABLE_SEPARATOR range. Example: "| a | b | c |" with columnCount 2 emits " a "
            // and " b ", then everything after the third pipe as one range.
            if (cellCount >= columnCount) {
                if (textStart < pos.nextLineOrEofOffset) {
                    ranges.add(SequentialParser.Node(IntRange(textStart, pos.nextLineOrEofOffset), GFMTokenTypes.TABLE_SEPARATOR))
                }
                break
            }
        }
        return ranges
    }

    private fun containsPipe(line: CharSequence): Boolean {
        return line.contains('|')
    }

    override fun isInterestingOffset(pos: LookaheadText.Position): Boolean {
        return pos.offsetInCurrentLine == -1
    }

    override fun allowsSubBlocks(): Boolean {
        return false
    }

    override fun calcNextInterestingOffset(pos: LookaheadText.Position): Int {
        return pos.nextLineOrEofOffset
    }

    override fun doProcessToken(
        pos: LookaheadText.Position,
        currentConstraints: MarkdownConstraints
    ): MarkerBlock.ProcessingResult {
        lineCount += 1
        // The first line reached here is emitted whole as one GFMTokenTypes.TABLE_SEPARATOR range and is not split into
        // cells.
        if (lineCount == 1) {
            productionHolder.addProduction(listOf(SequentialParser.Node(IntRange(pos.offset + 1, pos.nextLineOrEofOffset), GFMTokenTypes.TABLE_SEPARATOR)))
            return MarkerBlock.ProcessingResult.CANCEL
        }

        // A line with no '|' gets ProcessingResult.DEFAULT and adds nothing.
        if (!containsPipe(pos.currentLine)) {
            return MarkerBlock.ProcessingResult.DEFAULT
        }

        val cells = cellRanges(pos)
        if (cells.isEmpty()) {
            return MarkerBlock.ProcessingResult.DEFAULT
        }

        // The row range runs from the start of the first emitted range to the end of the last, and
        // it is placed before the cells.
        val rows = listOf(
            SequentialParser.Node(
                IntRange(
                    cells.first().range.first,
                    cells.last().range.last
                ),
                GFMElementTypes.ROW
            )
        ) + cells
        productionHolder.addProduction(rows)
        return MarkerBlock.ProcessingResult.CANCEL
    }

    override fun getDefaultAction(): MarkerBlock.ClosingAction {
        return MarkerBlock.ClosingAction.DONE
    }

    override fun getDefaultNodeType(): IElementType {
        return GFMElementTypes.TABLE
    }
}
