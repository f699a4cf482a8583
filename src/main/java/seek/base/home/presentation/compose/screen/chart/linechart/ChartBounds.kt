/*
 * Holds the minimum and maximum of a line chart's x and y axes as Doubles, with equality, hashing
 * and toString written out by hand.
 */
package seek.base.home.presentation.compose.screen.chart.linechart

class ChartBounds(val minXAxis: Double, val maxXAxis: Double, val minYAxis: Double, val maxYAxis: Double) {
    /**
     * Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This agrees with
     * Double.hashCode, so equal bounds always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartBounds) return false
        if (minXAxis.compareTo(other.minXAxis) != 0) return false
        if (maxXAxis.compareTo(other.maxXAxis) != 0) return false
        if (minYAxis.compareTo(other.minYAxis) != 0) return false
        if (maxYAxis.compareTo(other.maxYAxis) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = minXAxis.hashCode()
        result = 31 * result + maxXAxis.hashCode()
        result = 31 * result + minYAxis.hashCode()
        result = 31 * result + maxYAxis.hashCode()
        return result
    }

    override fun toString(): String = "ChartBounds(minXAxis=$minXAxis, maxXAxis=$maxXAxis, minYAxis=$minYAxis, maxYAxis=$maxYAxis)"
}
