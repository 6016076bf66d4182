/*
 * Open AppCompatActivity parent of the screen activities; it adds nothing itself.
 */
package com.obveria.lonvital.core

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
