package com.ahmedebied.wifiguard

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.lorritra.Localization

/** The app's start: loads the UI translations for the device language. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Localization.loadTranslations(this)
    }
}
