package com.branerix.android.commonui.core.utilities

import kotlinx.coroutines.Job
import unnamed.LoadResult

/**
 * The state of an operation a screen follows through a LiveData: while [task] runs there is no
 * [result]; once it is done the result holds its value or its error.
 */
class CUIAsynchronousData(val result: LoadResult? = null, val task: Job? = null) {

    val inProgress: Boolean
        get() = result == null

    /**
     * The value of a finished operation, or null while it runs or when it failed.
     */
    val value: Any?
        get() = result?.value

    val error: String?
        get() = result?.error

    companion object {
        @JvmStatic
        fun running(task: Job?): CUIAsynchronousData = CUIAsynchronousData(null, task)

        @JvmStatic
        fun done(value: Any?): CUIAsynchronousData = CUIAsynchronousData(LoadResult(value, null), null)

        @JvmStatic
        fun failed(message: String): CUIAsynchronousData = CUIAsynchronousData(LoadResult.error(message), null)
    }
}
