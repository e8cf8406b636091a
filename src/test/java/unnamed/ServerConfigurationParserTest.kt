package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerConfigurationParserTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun parse(json: String?) = ServerConfigurationParser.parse(context, json, "Garrinix", false)

    @Test
    fun readsBasicAndOAuthServers() {
        val basic = parse("""{"serverName":"Sales","serverURL":"https://sales.example.org/bi"}""")!!
        assertEquals("Sales", basic.name)
        assertEquals("https://sales.example.org/bi/", basic.url)
        assertNull(basic.oAuthData)
        assertTrue(basic.isEditable)

        val oAuth = parse(
            """{"iu":"https://ion.example.org/T1","pu":"https://sso.example.org/T1/as","oa":"authorization.oauth2",
               "ot":"token.oauth2","or":"revoke_token.oauth2","ti":"T1","cn":"Mobile","ci":"T1~client",
               "cs":"secret","ev":"PRD"}"""
        )!!
        assertEquals("Garrinix - T1", oAuth.name)
        assertEquals("https://ion.example.org/T1/", oAuth.url)
        val data = oAuth.oAuthData as AcServerOAuthData
        assertEquals("https://sso.example.org/T1/as/", data.oAuthHostUrl)
        assertEquals(emptyList<String>(), data.scopes)
        assertFalse(oAuth.isMdmServer)
    }

    @Test
    fun rejectsTextThatIsNoServer() {
        assertNull(parse(null))
        assertNull(parse("https://sales.example.org/bi"))
        assertNull(parse("""{"serverName":"Sales"}"""))
        // An OAuth server needs every key but sc
        assertNull(parse("""{"iu":"https://ion.example.org/T1","pu":"https://sso.example.org/T1/as","ti":"T1"}"""))
        assertNull(parse("""["serverName","serverURL"]"""))
    }
}
