// Stand-in for androidx.activity.result.ActivityResultLauncher<String> (the permission launcher) under the
// name result.ResultLauncher.
package result

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<String>
