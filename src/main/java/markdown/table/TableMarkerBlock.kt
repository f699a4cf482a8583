package markdown.table

import kotlin.ranges.IntRange
import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.ProductionHolder
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.markerblocks.MarkerBlock
import org.intellij.markdown.parser.markerblocks.MarkerBlockImpl

/**
 * Marker block for a table; columnCount caps how many cells each row emits.
 */
class TableMarkerBlock(
    pos: LookaheadText.Position,
    constraints: MarkdownConstraints,
    private val productionHolder: ProductionHolder,
    private val columnCount: Int
) : MarkerBlockImpl(constraints, productionHolder.e()) {

    /**
     * Counts the lines passed to h; the value 1 marks the first one.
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
        productionHolder.b(listOf(m6.f.a_2(IntRange(pos.h(), pos.g()), f6.b_2.d)))
        productionHolder.b(cellRanges(pos))
    }

    // Builds the cell and separator ranges of a row, stopping once every column is filled
    private fun cellRanges(pos: LookaheadText.Position): List<m6.f.a_2> {
        val ranges = ArrayList<m6.f.a_2>()
        var textStart = pos.h()
        if (pos.i() == -1) {
            textStart += org.intellij.markdown.parser.constraints.b_2.f(i(), pos.c()) + 1
        }
        val text = org.intellij.markdown.parser.constraints.b_2.c(i(), pos.c())

        var cellCount = 0
        val cellsToAdd = splitCells(text)
        for ((index, cell) in cellsToAdd.withIndex()) {
            val cellStart = textStart
            val cellEnd = textStart + cell.length
            // Interior cells count even when blank; the first and last count only if non-blank.
            // This must match the rule in TableStartParser.b, or the column counts disagree.
            val isPosGreaterEqualThanCells = { index in 1..cellsToAdd.lastIndex - 1 }
            if (!cell.isBlank() || isPosGreaterEqualThanCells()) {
                ranges.add(m6.f.a_2(IntRange(cellStart, cellEnd), f6.e.f))
                cellCount++
            }
            textStart += cell.length
            // Every cell but the last is followed by a one-character separator range covering its
            // pipe.
            if (index < cellsToAdd.lastIndex) {
                ranges.add(m6.f.a_2(IntRange(textStart, textStart + 1), f6.e.c))
            }
            textStart += 1
            // Cells past columnCount are not emitted as cells; the rest of the line up to pos.g()
            // becomes one f6.e.c range. Example: "| a | b | c |" with columnCount 2 emits " a "
            // and " b ", then everything after the third pipe as one range.
            if (cellCount >= columnCount) {
                if (textStart < pos.g()) {
                    ranges.add(m6.f.a_2(IntRange(textStart, pos.g()), f6.e.c))
                }
                break
            }
        }
        return ranges
    }

    private fun containsPipe(line: CharSequence): Boolean {
        return line.contains('|')
    }

    override fun a(pos: LookaheadText.Position): Boolean {
        return pos.i() == -1
    }

    override fun f(): Boolean {
        return false
    }

    override fun g(pos: LookaheadText.Position): Int {
        return pos.g()
    }

    override fun h(
        pos: LookaheadText.Position,
        currentConstraints: MarkdownConstraints
    ): MarkerBlock.ProcessingResult {
        lineCount += 1
        // The first line reached here is emitted whole as one f6.e.c range and is not split into
        // cells.
        if (lineCount == 1) {
            productionHolder.b(listOf(m6.f.a_2(IntRange(pos.h() + 1, pos.g()), f6.e.c)))
            return MarkerBlock.ProcessingResult.d.a()
        }

        // A line with no '|' gets d.b() and adds nothing.
        if (!containsPipe(pos.c())) {
            return MarkerBlock.ProcessingResult.d.b()
        }

        val cells = cellRanges(pos)
        if (cells.isEmpty()) {
            return MarkerBlock.ProcessingResult.d.b()
        }

        // The row range runs from the start of the first emitted range to the end of the last, and
        // it is placed before the cells.
        val rows = listOf(
            m6.f.a_2(
                IntRange(
                    cells.first().a().first,
                    cells.last().a().last
                ),
                f6.b_2.e
            )
        ) + cells
        productionHolder.b(rows)
        return MarkerBlock.ProcessingResult.d.a()
    }

    override fun j(): MarkerBlock.ClosingAction {
        return MarkerBlock.ClosingAction.DONE
    }

    override fun k(): b6.a_2 {
        return f6.b_2.c
    }
}
