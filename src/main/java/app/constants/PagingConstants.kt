/*
 * Shared paging constants: two load-mode flags and a ten-item page size.
 */
package app.constants

const val REFRESH = 1
const val LOAD_MORE = 2
const val PAGE_SIZE = 10
