package unnamed

import android.os.Parcelable

/**
 * The OAuth data of a server (held by [com.branerix.android.appcore.model.serversettings.AcIServer]).
 */
interface OAuthDataHolder : Parcelable
