package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The reads and writes behind the blocking session-value accessors of SwitchableDelegate kind 12:
 * each one reads or stores one value of the garrinix_global_data row through the global data
 * repository (DashboardApi) that the delegate holds as its payload.
 */

/** Reads the stored "garrinix.SSOToken" value. */
class ReadFirstValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchLabel()
}

/** Stores the "garrinix.SSOToken" value. */
class WriteFirstValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(basicAuthSsoToken = value) }
    }
}

/** Reads the stored "garrinix_sso_token" value. */
class ReadSecondValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchSize()
}

/** Stores the "garrinix_sso_token" value. */
class WriteSecondValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(garrinixOauthWorkaroundSsoToken = value) }
    }
}

/** Reads the stored ".ASPXFORMSAUTH" value. */
class ReadThirdValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchWeight()
}

/** Stores the ".ASPXFORMSAUTH" value. */
class WriteThirdValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(aspxFormsAuth = value) }
    }
}

/** Reads the stored ".AspNetCore.Session" value. */
class ReadFourthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchOwner()
}

/** Stores the ".AspNetCore.Session" value. */
class WriteFourthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(aspDotNetCoreSession = value) }
    }
}

/** Reads the stored "ASP.NET_SessionId" value. */
class ReadFifthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchTitle()
}

/** Stores the "ASP.NET_SessionId" value. */
class WriteFifthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(aspDotNetSessionId = value) }
    }
}

/** Reads the stored "AWSELB" value. */
class ReadSixthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchRank()
}

/** Stores the "AWSELB" value. */
class WriteSixthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(awsElbCookie = value) }
    }
}

/** Reads the stored ".ASPXAUTH" value. */
class ReadSeventhValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchStatus()
}

/** Stores the ".ASPXAUTH" value. */
class WriteSeventhValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(aspAuth = value) }
    }
}

/** Reads the stored "garrinix_scheduler_cookie" value. */
class ReadEighthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchCode()
}

/** Stores the "garrinix_scheduler_cookie" value. */
class WriteEighthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(schedulerCookie = value) }
    }
}

/** Reads the stored "garrinix_smiweb_cookie" value. */
class ReadNinthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchKind()
}

/** Stores the "garrinix_smiweb_cookie" value. */
class WriteNinthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(smiWebCookie = value) }
    }
}

/** Reads the stored "AWSALB" value. */
class ReadTenthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchDepth()
}

/** Stores the "AWSALB" value. */
class WriteTenthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(awsAlbCookie = value) }
    }
}

/** Reads the stored "AWSALBCORS" value. */
class ReadEleventhValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchRegion()
}

/** Stores the "AWSALBCORS" value. */
class WriteEleventhValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(awsAlbCorsCookie = value) }
    }
}

/** Reads the stored "XSRF-TOKEN" value. */
class ReadTwelfthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchLevel()
}

/** Stores the "XSRF-TOKEN" value. */
class WriteTwelfthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(xsrfToken = value) }
    }
}

/** Reads the stored "Cookie" value. */
class ReadThirteenthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchTag()
}

/** Stores the "Cookie" value. */
class WriteThirteenthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(cookie = value) }
    }
}

/** Reads the stored "garrinix_acorn_cookie" value. */
class ReadFourteenthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchNote()
}

/** Stores the "garrinix_acorn_cookie" value. */
class WriteFourteenthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(acornCookie = value) }
    }
}

/** Reads the stored "qa_acorn_cookie" value. */
class ReadFifteenthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchAlias()
}

/** Stores the "qa_acorn_cookie" value. */
class WriteFifteenthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(qaAcornCookie = value) }
    }
}

/** Reads the stored "JSESSIONID" value. */
class ReadSixteenthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchSource()
}

/** Stores the "JSESSIONID" value. */
class WriteSixteenthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(jSessionId = value) }
    }
}

/** Reads the stored "BSJSESSIONID" value. */
class ReadSeventeenthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchPriority()
}

/** Stores the "BSJSESSIONID" value. */
class WriteSeventeenthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(bsJSessionId = value) }
    }
}

/** Reads the stored "NgStickyMetadataSrv" value. */
class ReadEighteenthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchHost()
}

/** Stores the "NgStickyMetadataSrv" value. */
class WriteEighteenthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(ngStickyMetadataSrv = value) }
    }
}

/** Reads the stored "NgStickySrv" value. */
class ReadNineteenthValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchPort()
}

/** Stores the "NgStickySrv" value. */
class WriteNineteenthValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(ngStickySrv = value) }
    }
}

/** Reads the stored "garrinix-token" value. */
class ReadTwentiethValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchPath()
}

/** Stores the "garrinix-token" value. */
class WriteTwentiethValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(garrinixAccessToken = value) }
    }
}

/** Reads the stored "_ga" value. */
class ReadTwentyFirstValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchQuery()
}

/** Stores the "_ga" value. */
class WriteTwentyFirstValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(ga = value) }
    }
}

/** Reads the stored "_gat_visualizer" value. */
class ReadTwentySecondValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchBody()
}

/** Stores the "_gat_visualizer" value. */
class WriteTwentySecondValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(gaVisualizer = value) }
    }
}

/** Reads the stored "_gat_newDashboards" value. */
class ReadTwentyThirdValue(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = (owner.payload as DashboardApi).fetchHeader()
}

/** Stores the "_gat_newDashboards" value. */
class WriteTwentyThirdValue(
    private val owner: SwitchableDelegate,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.payload as DashboardApi).runRequest { it.copy(gaNewDashboards = value) }
    }
}

/** Reads whether the SAML configuration is in use. */
class ReadFlag(private val owner: SwitchableDelegate, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = (owner.payload as DashboardApi).fetchEnabled()
}
