/*
 * Lists ComicGlideModule by full class name in the Index annotation's modules.
 */
package com.bumptech.glide.annotation.compiler;

@Index(modules = {"com.ixviro.comic.utils.ComicGlideModule"})
public class GlideIndexer_GlideModule_com_ixviro_comic_utils_ComicGlideModule { }
