package unnamed;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;

public final class SsoAsyncTask extends BaseAsyncTask {
    public final int taskType;

    public AppContainer target;

    public SsoAsyncTask(int taskType) {
        super();
        this.taskType = taskType;
    }

    @Override
    public final Object runTask(Object[] args) {
        // Tasks 0, 1 and the default all expect args[0] to be the AppContainer and store it in
        // target, which onPostExecute needs to post events.
        switch (this.taskType) {
            case 0: {
                this.target = (AppContainer) args[0];
                Context ctx = (Context) args[1];
                String virtualUser = (String) args[2];
                // Login runs first, then the login notification, then the session is saved with
                // the current settings. Any exception skips the save and the TRUE result.
                AppContainer container = this.target;
                Intrinsics.checkNotNullParameter(container, "garrinix");
                container.authenticator.ssoLogin(virtualUser, true);
                LoginNotifier.performLogin("GarrinixSSOLoginAsyncTask", ctx, container, true);
                AppContainer container2 = this.target;
                container2.sessionStore.saveSession(container2.settingsHolder.getSettings());
                return Boolean.TRUE;
            }
            case 1: {
                this.target = (AppContainer) args[0];
                String deepLink = null;
                String scheme = (String) args[1];
                String host = (String) args[2];
                int port = ((Integer) args[3]).intValue();
                String linkId = (String) args[4];
                String url = new StringBuilder()
                        .append(scheme).append("://").append(host).append(":").append(port)
                        .append("/LinkServiceHandler.ashx?linkId=")
                        .append(linkId)
                        .toString();
                // Any failure is logged and swallowed, so the task returns null instead of
                // throwing.
                try {
                    deepLink = HttpUtils.doGetRequest(this.target, url);
                    AppLogger.info("GetDeepLinkAsyncTask", "GetDeepLinkAsyncTask response received - " + deepLink);
                } catch (Exception e) {
                    AppLogger.error("GetDeepLinkAsyncTask", "GetDeepLinkAsyncTask failed, " + e.getMessage());
                }
                return deepLink;
            }
            default: {
                this.target = (AppContainer) args[0];
                AppContainer container = this.target;
                String urlAsString = (String) args[1];
                GarrinixAuthenticator authenticator = container.authenticator;
                String userName = urlAsString;
                ReplacementEscaper escaper = EscaperHolder.ESCAPER;
                // Only the trimmed name is escaped. If no character needs a replacement, the loop
                // finishes without allocating and the string is used as is.
                String userName2 = userName.trim();
                // Escape the user name: scan for the first character needing a replacement,
                // then copy the rest into a growing buffer with replacements substituted
                int index = 0;
                while (index < userName2.length()) {
                    char c = userName2.charAt(index);
                    char[][] replacements = escaper.replacements;
                    int replacementsLength = escaper.replacementsLength;
                    // A character is skipped only if it has no replacement and lies within
                    // safeMin..safeMax. One outside that range with no replacement ends the scan,
                    // but the copy loop keeps it unchanged.
                    if ((c >= replacementsLength || replacements[c] == null) && c <= escaper.safeMax && c >= escaper.safeMin) {
                        index++;
                        continue;
                    }
                    int length = userName2.length();
                    char[] dest = (char[]) EscapeBuffers.DEST.get();
                    int destLength = dest.length;
                    int unescapedStart = 0;
                    int destIndex = 0;
                    for (; index < length; index++) {
                        char ch = userName2.charAt(index);
                        char[] replacement;
                        if (ch >= replacementsLength || (replacement = replacements[ch]) == null) {
                            replacement = null;
                        }
                        if (replacement != null) {
                            int replacementLength = replacement.length;
                            // Before each replacement, the unescaped run since the last
                            // replacement is copied. For example, "a b" with a three-char
                            // replacement for ' ': at index 1 the run is 1 char, so 4 chars are
                            // needed.
                            int charsSkipped = index - unescapedStart;
                            int skippedEnd = destIndex + charsSkipped;
                            int sizeNeeded = skippedEnd + replacementLength;
                            if (destLength < sizeNeeded) {
                                destLength = StringHelpers.growCapacity(length, index, 2, sizeNeeded);
                                // A negative capacity means the size can no longer grow.
                                if (destLength < 0) {
                                    throw new AssertionError("Cannot increase internal buffer any further");
                                }
                                char[] grown = new char[destLength];
                                // A grown buffer keeps only the destIndex chars already written.
                                if (destIndex > 0) {
                                    System.arraycopy(dest, 0, grown, 0, destIndex);
                                }
                                dest = grown;
                            }
                            if (charsSkipped > 0) {
                                userName2.getChars(unescapedStart, index, dest, destIndex);
                                destIndex = skippedEnd;
                            }
                            if (replacementLength > 0) {
                                System.arraycopy(replacement, 0, dest, destIndex, replacementLength);
                                destIndex += replacementLength;
                            }
                            unescapedStart = index + 1;
                        }
                    }
                    // This copies the tail after the last replacement. The buffer grows to exactly
                    // endIndex, and a negative endIndex means int overflow.
                    int charsLeft = length - unescapedStart;
                    if (charsLeft > 0) {
                        int endIndex = charsLeft + destIndex;
                        if (destLength < endIndex) {
                            if (endIndex < 0) {
                                throw new AssertionError("Cannot increase internal buffer any further");
                            }
                            char[] grown = new char[endIndex];
                            if (destIndex > 0) {
                                System.arraycopy(dest, 0, grown, 0, destIndex);
                            }
                            dest = grown;
                        }
                        userName2.getChars(unescapedStart, length, dest, destIndex);
                        destIndex = endIndex;
                    }
                    // Only the first destIndex chars of dest are valid.
                    userName2 = new String(dest, 0, destIndex);
                    break;
                }
                String str = FilterUtils.stripRedirectPrefix(userName2);
                AppContainer container2 = authenticator.appContainer;
                String path = "/SAMLSSO/Services.aspx?garrinix.username=" + str;
                String resp = HttpUtils.doPostRequest(container2, ".doSSOLoginRequest", TraceLog.buildServerUrl(container2, path), false, new ArrayList<>(), false, true, false);
                Intrinsics.checkNotNullExpressionValue(resp, "doHttpPostRequest(...)");
                AppLogger.info("RequestGarrinixSSOTokenAsyncTask", "Got SSOLogin response successfully");
                // The result pairs the server response with the request URL, rebuilt from the
                // escaped name.
                return new Pair<>(resp, TraceLog.buildServerUrl(this.target, "/SAMLSSO/Services.aspx?garrinix.username=" + FilterUtils.stripRedirectPrefix(userName2)));
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch(this.taskType) {
            case 0:
                Boolean ssoLoginSuccess = (Boolean) result;
                // Only an explicit TRUE posts the success event.
                if (ssoLoginSuccess != null && ssoLoginSuccess.booleanValue()) {
                    this.target.eventBus.post(new LoginStateGarrinixEvent(LoginState.LOGGED_IN));
                }
                return;
            case 1:
                String deepLinkUrl = (String) result;
                // This is posted even when the fetch failed and deepLinkUrl is null.
                this.target.eventBus.post(new DeepLinkEvent(deepLinkUrl));
                return;
            default:
                Pair response = (Pair) result;
                // Nothing is posted after cancellation or for a null or blank response.
                if (!isCancelled() && response != null && !FilterUtils.isBlankString((String) response.first)) {
                    this.target.eventBus.post(new SsoTokenEvent((String) response.first, (String) response.second));
                }
                return;
        }
    }
}
