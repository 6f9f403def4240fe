package com.ixviro.comic.utils

/**
 * The comic readers' download progress is libarch's ProgressListener.
 */
typealias ProgressListener = com.ixviro.libarch.model.glide.ProgressListener
