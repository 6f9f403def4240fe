package com.ixviro.libdownload.core

/**
 * debug turns on the engine's debug logs; autoResume starts the unfinished downloads again when
 * the engine is built.
 */
class CoreDownloadConfig(val debug: Boolean, val autoResume: Boolean)
