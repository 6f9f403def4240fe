package com.ixviro.libarch.model.event

/**
 * Posted on RxBus; key names what to reload ("pandora", "collection", "sitelink" …).
 */
class RefreshEvent(var key: String)
