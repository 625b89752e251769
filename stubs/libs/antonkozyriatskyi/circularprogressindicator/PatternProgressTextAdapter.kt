// Stand-in for PatternProgressTextAdapter of the circular progress indicator library
// (antonkozyriatskyi.circularprogressindicator, not served by any registry): formats the progress
// value with a String.format pattern such as "%.1f".
package antonkozyriatskyi.circularprogressindicator

class PatternProgressTextAdapter(private val pattern: String) {
    fun formatText(currentProgress: Double): String = String.format(pattern, currentProgress)
}
