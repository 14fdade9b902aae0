// Stand-in for the selection handle kind under the name text.SelectionAnchor
// (androidx.compose.foundation.text.Handle, internal in foundation).
package text

/** Handle */
enum class SelectionAnchor { Cursor, SelectionStart, SelectionEnd }
