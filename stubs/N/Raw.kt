// Raw forms of Compose's value classes as the app code passes them (not a stand-in itself):
// Color as its packed Long, TextUnit as its packed Long (type in the high bits, float in the low).
package N

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

fun color(raw: Long): Color = Color(raw.toULong())

fun raw(color: Color): Long = color.value.toLong()

private const val SP = 0x1L shl 32
private const val EM = 0x2L shl 32

fun textUnit(raw: Long): TextUnit = when (raw and (0xFFL shl 32)) {
    SP -> Float.fromBits(raw.toInt()).sp
    EM -> Float.fromBits(raw.toInt()).em
    else -> TextUnit.Unspecified
}

fun raw(unit: TextUnit): Long = when (unit.type) {
    TextUnitType.Sp -> SP or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    TextUnitType.Em -> EM or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    else -> 0L
}
