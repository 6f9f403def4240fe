// Hides ad elements on in-app browser pages; hideAd() is called after each page load.
function hideAd() {
    var nodes = document.querySelectorAll('[id*="ad"],[class*="ad"]');
    for (var i = 0; i < nodes.length; i++) {
        var n = nodes[i];
        var name = ' ' + (n.id || '') + ' ' + (typeof n.className === 'string' ? n.className : '') + ' ';
        if (/[\s_-]ads?[\s_-]/i.test(name)) {
            n.style.display = 'none';
        }
    }
}
