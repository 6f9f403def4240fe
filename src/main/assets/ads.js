// Hides ad elements on video-site pages; run after each page load.
function hideAdElements() {
    var nodes = document.querySelectorAll('[id*="ad"],[class*="ad"],iframe');
    for (var i = 0; i < nodes.length; i++) {
        var n = nodes[i];
        var name = ' ' + (n.id || '') + ' ' + (typeof n.className === 'string' ? n.className : '') + ' ';
        if (n.tagName === 'IFRAME' || /[\s_-]ads?[\s_-]/i.test(name)) {
            n.style.display = 'none';
        }
    }
}
function hideDmdAd() { hideAdElements(); }
function hideDm45Ad() { hideAdElements(); }
hideAdElements();
