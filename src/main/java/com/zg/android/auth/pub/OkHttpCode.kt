/*
 * Names HTTP status code 401 for unauthorized responses.
 */
package com.zg.android.auth.pub

enum class OkHttpCode(val code: Int) {
  UNAUTHORIZED( 401),
}
