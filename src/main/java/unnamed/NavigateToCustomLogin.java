/*
 * An immutable value that carries a login type and a nullable remember-login flag, with equality
 * over both fields. It passes false to the ToggleState base, and that base state plays no part in
 * equals, hashCode or toString.
 */
package unnamed;

public final class NavigateToCustomLogin extends ToggleState {

  public final AccountOperation loginType;
  public final Boolean rememberLogin;

  public NavigateToCustomLogin(AccountOperation loginType, Boolean rememberLogin) {
    super(false);
    this.loginType = loginType;
    this.rememberLogin = rememberLogin;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof NavigateToCustomLogin)) return false;

    NavigateToCustomLogin other = (NavigateToCustomLogin) object;

    // loginType is compared by reference; rememberLogin uses areEqual, so two nulls match.
    if (this.loginType != other.loginType) return false;
    if (!RuntimeChecks.areEqual(this.rememberLogin, other.rememberLogin)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Null fields hash as 0. Example: a loginType hash of 5 and rememberLogin true (Boolean hash
    // 1231) give 5*31+1231 = 1386.
    int hash = (loginType == null ? 0 : loginType.hashCode()) * 31;
    hash += rememberLogin == null ? 0 : rememberLogin.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "NavigateToCustomLogin(loginType=" + loginType + ", rememberLogin=" + rememberLogin + ")";
  }
}
