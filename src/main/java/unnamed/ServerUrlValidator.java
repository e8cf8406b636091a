/*
 * Checks a server URL entered in a settings form and returns a localized error message, or null
 * when every check passes. Calls arrive through the Kotlin Function3 interface with the text, a
 * Context and the settings configuration. The receiver field is cast to ServerUrlChecks, whose
 * static helpers do the parsing and the checks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

public final class ServerUrlValidator extends FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CharSequence charSequence = (CharSequence) obj;
        Context context = (Context) obj2;
        CUIServerSettingsConfiguration cUIServerSettingsConfiguration = (CUIServerSettingsConfiguration) obj3;
        Intrinsics.checkNotNullParameter(context, "p1");
        Intrinsics.checkNotNullParameter(cUIServerSettingsConfiguration, "p2");
        ServerUrlChecks urlChecks = (ServerUrlChecks) this.receiver;
        // Dereferences the receiver so that a null one fails here, before any check runs.
        urlChecks.getClass();
        String error;
        // Null, empty or whitespace-only text is rejected before any parsing.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            error = context.getString(ServerStrings.cui_servers_error_field_cannot_be_empty);
        } else {
            try {
                // Lets the checked exceptions thrown by parseUrl be caught below.
                if (false) {
                    throw (MalformedURLException) null;
                }
                if (false) {
                    throw (URISyntaxException) null;
                }
                URL url = ServerUrlChecks.parseUrl(charSequence);
                // Checks run in order and the first failure wins: general validity, then the
                // configured base URL requirement, then the protocol rule tied to requireHttps.
                error = !ServerUrlChecks.isValidUrl(url) ? context.getString(ServerStrings.cui_servers_url_not_valid) : !ServerUrlChecks.hasRequiredBaseUrl(url, cUIServerSettingsConfiguration.getRequireBaseUrl()) ? context.getString(ServerStrings.cui_servers_base_url_required) : !ServerUrlChecks.hasAllowedProtocol(url, cUIServerSettingsConfiguration.getRequireHttps()) ? context.getString(ServerStrings.cui_servers_security_protocol_not_allowed) : null;
            } catch (MalformedURLException e) {
                // Parse failures return the exception's own localized message instead of a string
                // resource.
                error = e.getLocalizedMessage();
            } catch (URISyntaxException e2) {
                error = e2.getLocalizedMessage();
            }
        }
        return error;
    }

    /**
     * Arguments are passed to FunctionReferenceImpl in another order: receiver before owner, and
     * flags last.
     */
    public ServerUrlValidator(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
