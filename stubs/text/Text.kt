// Stand-in for the selection handle kind under the name text.Handle
// (androidx.compose.foundation.text.Handle, internal in foundation).
package text

enum class Handle { Cursor, SelectionStart, SelectionEnd }
