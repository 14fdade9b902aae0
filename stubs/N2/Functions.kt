// Stand-in for kotlin.jvm.functions.Function0..Function4 under their minified names (N2.a_2 … N2.g_2).
package N2

interface a_2 : A2.c_2, Function0<Any?>

interface c_2 : A2.c_2, Function1<Any?, Any?>

interface e_2 : A2.c_2, Function2<Any?, Any?, Any?>

interface f_2 : A2.c_2, Function3<Any?, Any?, Any?, Any?>

interface g_2 : A2.c_2, Function4<Any?, Any?, Any?, Any?, Any?> {
    fun amber20(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)
}
