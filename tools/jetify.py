"""Run by tools/resources.sh on uCrop's unpacked AAR, as an Android build's Jetifier would: uCrop
2.2.0 (the only one served) is built on the old support library, so the support classes that its
classes and layouts name are mapped to their AndroidX counterparts, in the class files' constant
pools and in the layouts."""
import glob, io, struct, sys, zipfile

MAP = [('android/support/annotation/', 'androidx/annotation/'),
       ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
       ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
       ('android/support/v7/app/', 'androidx/appcompat/app/'),
       ('android/support/v7/widget/Toolbar', 'androidx/appcompat/widget/Toolbar')]


def remap(data):
    """Rewrites the Utf8 entries of a class file's constant pool; nothing else refers to text."""
    out = io.BytesIO()
    out.write(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP:
                text = text.replace(old.encode(), new.encode())
            out.write(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.write(data[pos:pos + size])
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    out.write(data[pos:])
    return out.getvalue()


aar = sys.argv[1]
jar = f'{aar}/classes.jar'
with zipfile.ZipFile(jar) as z:
    entries = [(e, z.read(e)) for e in z.infolist()]
with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
    for e, data in entries:
        z.writestr(e, remap(data) if e.filename.endswith('.class') else data)
for f in glob.glob(f'{aar}/res/layout*/*.xml'):
    with open(f, encoding='utf-8') as r:
        text = r.read()
    for old, new in MAP:
        text = text.replace(old.replace('/', '.'), new.replace('/', '.'))
    with open(f, 'w', encoding='utf-8') as w:
        w.write(text)
