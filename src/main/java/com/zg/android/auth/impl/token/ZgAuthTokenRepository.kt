package com.zg.android.auth.impl.token

import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.ZgAuthTokenErrorFlowSource
import net.openid.appauth.AuthorizationResponse

/**
 * Holds on to the tokens acquired from the auth server.
 */
internal interface ZgAuthTokenRepository : ZgAuthTokenErrorFlowSource {

  enum class TokenType {
    ACCESS_TOKEN,
    ID_TOKEN,
    REFRESH_TOKEN,
  }

  /**
   * A null result means no token of the requested type is held.
   */
  suspend fun getStoredToken(tokenType: TokenType): String?

  /**
   * Acquire access token and id token from the auth server for the given authorization response,
   * and store these tokens.
   */
  suspend fun acquireAndStoreNewlyAuthorizedTokens(authorizationResponse: AuthorizationResponse): AuthResultState

  /**
   * Refresh access token and id token from the auth server and store these tokens.
   */
  suspend fun refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail: Boolean): AuthResultState

  /**
   * Clears access token, id token, and refresh token
   */
  suspend fun clearTokens()
}
