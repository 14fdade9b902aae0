// Stand-in for androidx.startup.StartupException (final there), under the name base.InitException.
package base

class InitException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
