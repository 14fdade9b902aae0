// Stand-in for kotlin.Function, the common supertype of the function types (N2.a_2 … N2.g_2).
package A2

interface c_2 : Function<Any?>
