/*
 * Holds the board as colour indices and the current swipe as an ordered list of cells, and both
 * drawing and touch handling share them. A touch goes through dotAt to a cell, then to extend or
 * step; every change of the line runs streakChanged, which redraws and tells the listeners.
 * Lifting the finger runs finish, which reshapes the board through removeLine before reporting,
 * while a cancel or a crash drops the line without a result. setDots must run before touches
 * count, and the level's thresholds are read on each change, so setDifficultLevel takes effect at
 * once.
 */
package `in`.velmevia.besuccessful.view.connect_dots

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.lanvalia.game.ConnectDotLevel
import kotlin.math.abs
import kotlin.math.min
import kotlin.random.Random

/**
 * The connect-the-dots board: a square grid of coloured dots. A swipe joins neighbouring dots
 * (up, down, left, right) of one colour; stepping back onto the previous dot undoes the last step.
 * Touching a dot of another colour is a crash, and touching a dot already in the line again costs
 * a penalty. Once the line reaches the level's maxDots the bonus mode starts (and stops if the
 * line gets shorter again). When the finger lifts the listeners get the number of dots joined; a
 * line of at least the level's minDots is taken off the board, and the dots above fall down, with
 * new ones coming in from the top.
 */
class SwipeLanvaLiaGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface ConnectListener {
        fun onIncorrect()
        fun onPenalty()
        fun onStreakChanged(dotCount: Int)
        fun onConnectResult(dotCount: Int)
        fun onBonusModeStart()
        fun onBonusModeStop()
    }

    @JvmField
    val listeners = mutableListOf<ConnectListener>()

    private var level = ConnectDotLevel.EASY
    private var colors: List<Int> = emptyList()
    private var gridSize = 0

    /** [row][column] holds an index into [colors]. */
    private var dots: Array<IntArray> = emptyArray()
    /**
     * Cells of the current swipe in order; the colour of the first one is the line's colour.
     */
    private val line = mutableListOf<Pair<Int, Int>>()
    private var bonusMode = false

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }

    fun setDifficultLevel(level: ConnectDotLevel) {
        this.level = level
    }

    /** Fills a [gridSize] x [gridSize] board with dots of random [colors]. */
    fun setDots(colors: List<Int>, gridSize: Int) {
        // A copy, so later changes to the caller's list do not shift the indices the board holds.
        this.colors = ArrayList(colors)
        this.gridSize = gridSize
        dots = Array(gridSize) { IntArray(gridSize) { randomColor() } }
        line.clear()
        bonusMode = false
        invalidate()
    }

    private fun randomColor() = if (colors.isEmpty()) 0 else Random.nextInt(colors.size)

    /**
     * Example: a 600 by 600 content area and gridSize 6 give cells of 100.
     */
    private fun cellSize(): Float =
        if (gridSize == 0) 0f else min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat() / gridSize

    private fun centerX(column: Int) = paddingLeft + (column + 0.5f) * cellSize()

    private fun centerY(row: Int) = paddingTop + (row + 0.5f) * cellSize()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square: as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = cellSize()
        if (size == 0f || colors.isEmpty()) return
        if (line.isNotEmpty()) {
            val (firstRow, firstColumn) = line[0]
            linePaint.color = colors[dots[firstRow][firstColumn]]
            linePaint.strokeWidth = size * 0.15f
            for (i in 1 until line.size) {
                val (r1, c1) = line[i - 1]
                val (r2, c2) = line[i]
                canvas.drawLine(centerX(c1), centerY(r1), centerX(c2), centerY(r2), linePaint)
            }
        }
        for (row in 0 until gridSize) {
            for (column in 0 until gridSize) {
                dotPaint.color = colors[dots[row][column]]
                val radius = if (Pair(row, column) in line) size * 0.3f else size * 0.22f
                canvas.drawCircle(centerX(column), centerY(row), radius, dotPaint)
            }
        }
    }

    /** The dot under the point, when the point is near enough to its centre. */
    private fun dotAt(x: Float, y: Float): Pair<Int, Int>? {
        val size = cellSize()
        // Points above or left of the content are rejected before toInt, which truncates toward
        // zero and would put them in the first row or column.
        if (size == 0f || x < paddingLeft || y < paddingTop) return null
        val column = ((x - paddingLeft) / size).toInt()
        val row = ((y - paddingTop) / size).toInt()
        if (row >= gridSize || column >= gridSize) return null
        val dx = x - centerX(column)
        val dy = y - centerY(row)
        // 0.16 is 0.4 squared: with cells of 100, a point within 40 of the centre hits the dot,
        // while the corners of the cell hit nothing.
        return if (dx * dx + dy * dy <= size * size * 0.16f) Pair(row, column) else null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the events go on while the view is disabled or before setDots.
        if (!isEnabled || gridSize == 0 || colors.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                line.clear()
                // A down away from any dot leaves the line empty, and the first dot reached while
                // moving starts it.
                val dot = dotAt(event.x, event.y) ?: return true
                // Keeps a scrolling parent from taking the swipe over.
                parent?.requestDisallowInterceptTouchEvent(true)
                extend(dot)
            }
            MotionEvent.ACTION_MOVE -> {
                val dot = dotAt(event.x, event.y) ?: return true
                if (line.isEmpty()) {
                    extend(dot)
                } else if (dot != line.last()) {
                    step(dot)
                }
            }
            MotionEvent.ACTION_UP -> finish()
            MotionEvent.ACTION_CANCEL -> cancel()
        }
        return true
    }

    private fun step(dot: Pair<Int, Int>) {
        val last = line.last()
        // Only a neighbour of the last dot counts; a diagonal or a skipped cell is ignored until
        // the finger reaches a neighbour.
        if (abs(dot.first - last.first) + abs(dot.second - last.second) != 1) return
        when {
            // Checked first, so going back to the previous dot is an undo, never a penalty.
            line.size > 1 && dot == line[line.size - 2] -> {
                line.removeAt(line.size - 1)
                streakChanged()
            }
            // After this cancel the line is empty, so a further move starts a new line from
            // whatever dot it touches.
            dots[dot.first][dot.second] != dots[last.first][last.second] -> {
                cancel()
                listeners.forEach { it.onIncorrect() }
            }
            dot in line -> {
                cancel()
                listeners.forEach { it.onPenalty() }
            }
            else -> extend(dot)
        }
    }

    private fun extend(dot: Pair<Int, Int>) {
        line.add(dot)
        streakChanged()
    }

    private fun streakChanged() {
        invalidate()
        val count = line.size
        listeners.forEach { it.onStreakChanged(count) }
        // Example: with maxDots 5, the fifth dot starts bonus mode and stepping back to four stops
        // it.
        if (!bonusMode && count >= level.maxDots) {
            bonusMode = true
            listeners.forEach { it.onBonusModeStart() }
        } else if (bonusMode && count < level.maxDots) {
            bonusMode = false
            listeners.forEach { it.onBonusModeStop() }
        }
    }

    /** Drops the line without a result. */
    private fun cancel() {
        line.clear()
        if (bonusMode) {
            bonusMode = false
            listeners.forEach { it.onBonusModeStop() }
        }
        invalidate()
    }

    private fun finish() {
        val count = line.size
        if (count == 0) return
        // removeLine reads line, so it must run before the clear; shorter lines leave the board
        // unchanged.
        if (count >= level.minDots) removeLine()
        line.clear()
        invalidate()
        listeners.forEach { it.onConnectResult(count) }
        // Cleared without onBonusModeStop, after the listeners have the result.
        bonusMode = false
    }

    /** Takes the joined dots off: each column closes up downwards and is topped up with new dots. */
    private fun removeLine() {
        for (column in 0 until gridSize) {
            // Example: with gridSize 4 and rows 1 and 2 of a column in the line, old rows 0 and 3
            // are kept and move to rows 2 and 3, under two new random dots.
            val kept = (0 until gridSize).filter { row -> Pair(row, column) !in line }.map { dots[it][column] }
            val fresh = gridSize - kept.size
            for (row in 0 until gridSize) {
                dots[row][column] = if (row < fresh) randomColor() else kept[row - fresh]
            }
        }
    }
}
