package app.model

import java.io.File

/** Скачанное обновление, готовое к установке: версия и APK-файл. */
data class ReadyUpdate(val version: AppVersion, @JvmField val apk: File)
