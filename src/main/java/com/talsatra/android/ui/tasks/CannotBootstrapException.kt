/*
 * Unchecked exception that carries only a message, for bootstrap failures.
 */
package com.talsatra.android.ui.tasks

class CannotBootstrapException(message: String) : RuntimeException(message)
