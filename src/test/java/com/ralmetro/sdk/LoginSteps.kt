package com.ralmetro.sdk

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.permissions.Permission
import com.ralmetro.sdk.game.task.dialog.PromptsDialog
import gameserver.GameServer
import org.cocos2dx.javascript.WxLoginActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The shared server stand-in gets its default config back after a test that changed it. */
abstract class ServerTestCase : AppTestCase() {
    @After
    fun restoreServer() {
        // Only a test that changed the config pays for a restart.
        if (customConfig) restartServer()
    }
}

/**
 * Shared by every test: set by restartServer, read after each test.
 */
private var customConfig = false

val app: Application get() = RuntimeEnvironment.getApplication()

fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

/**
 * Stops the shared server stand-in and starts another on the same port, with the default config
 * whose tasks (by id) [tasks] and confinfos [edit] change (none: the default config as it is).
 */
fun restartServer(tasks: ((Map<String, JsonObject>) -> Unit)? = null, edit: ((JsonObject) -> Unit)? = null) {
    // Reusing the port keeps the server's URL the same for the app.
    val port = AppTestCase.server.port()
    AppTestCase.server.stop()
    var path = GameServer.DEFAULT_CONFIG
    if (edit != null || tasks != null) {
        // The default config is edited in memory; its file is never written.
        val config = JsonParser.parseString(File(path).readText()).asJsonObject
        edit?.invoke(config.getAsJsonObject("appConfig").getAsJsonObject("confinfos"))
        tasks?.invoke(config.getAsJsonObject("appConfig").getAsJsonArray("taskmodules")
            .flatMap { it.asJsonObject.getAsJsonArray("taskList") }.associate { it.asJsonObject["taskId"].asString to it.asJsonObject })
        // The edited config goes to a temporary file removed when the JVM exits.
        path = File.createTempFile("app-config", ".json").apply { deleteOnExit(); writeText(config.toString()) }.path
    }
    AppTestCase.server = GameServer.start(port, path)
    // Set after the start, so a failed start leaves the flag unchanged.
    customConfig = edit != null || tasks != null
}

/** A first launch up to the privacy prompt, the permissions granted. */
fun AppTestCase.openLogin(): WxLoginActivity {
    // Granted before the launch, so the login screen asks for none of them.
    shadowOf(app).grantPermissions(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.READ_PHONE_STATE)
    val login = Robolectric.buildActivity(WxLoginActivity::class.java).setup().get()
    waitFor("the privacy prompt") { shownDialog(PromptsDialog::class.java) != null }
    return login
}

fun AppTestCase.agreePrompt(): WxLoginActivity = openLogin().also {
    shownDialog(PromptsDialog::class.java)!!.mBinding!!.btnUserAgree.performClick()
    idle()
}
