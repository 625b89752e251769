#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied: their classes (classes.jar and libs/*.jar) into one
class folder, and their resources into one folder each, with the changes that Debian's
aapt (v1, API 29) needs. Usage: aars.py AAR_DIR CLASSES_DIR RES_OUT FRAMEWORK_APK"""
import os, re, shutil, subprocess, sys, zipfile, io

aar_dir, classes_dir, res_out, framework = sys.argv[1:5]
stamp = os.path.join(res_out, '.unpacked')
listing = '\n'.join(sorted(os.listdir(aar_dir))) + '\n' + open(__file__).read()
if os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(os.path.join(classes_dir, 'androidx')):
    sys.exit(0)  # unpacked already
os.makedirs(classes_dir, exist_ok=True)
shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(res_out)

# android attributes that API 29 knows
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known_attrs = set(re.findall(r'android:attr/(\w+):', dump))


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.upper().startswith('META-INF/') and not entry.filename.endswith('.kotlin_module'):
                continue
            target = os.path.join(classes_dir, entry.filename)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                out.write(jar.read(entry))


macros = {}
libs = []
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    lib = name[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        names = aar.namelist()
        for entry in names:
            if entry == 'classes.jar' or entry.startswith('libs/') and entry.endswith('.jar'):
                unzip_jar(aar.read(entry))
        if not any(n.startswith('res/') and not n.endswith('/') for n in names):
            continue
        dest = os.path.join(res_out, lib)
        for entry in names:
            if entry.endswith('/'):
                continue
            if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                parts = entry.split('/')
                if entry.startswith('res/'):
                    folder = parts[1]
                    version = re.search(r'-v(\d+)(-|$)', folder)
                    if version and int(version.group(1)) > 29:
                        continue  # aapt v1 knows API 29 at most
                    if folder.startswith('navigation'):
                        parts[1] = folder.replace('navigation', 'xml', 1)
                target = os.path.join(dest, *parts)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, 'wb') as out:
                    out.write(aar.read(entry))
        libs.append(dest)

# collect the macros first: material's values refer to them
for dest in libs:
    for root, _, files in os.walk(os.path.join(dest, 'res')):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()


def inline_macro(m):
    value = macros.get(m.group(1), m.group(0))
    while value.startswith('@macro/'):
        value = macros.get(value[7:], value)
    return value


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def fix_attr(m):
        attr = m.group(0)
        name = re.search(r'name="android:(\w+)"', attr)
        if not name:
            return attr
        if name.group(1) not in known_attrs:
            return re.sub(r'\s*format="[^"]*"', '', attr).replace('name="android:', 'name="android_')
        return re.sub(r'\s*format="[^"]*"', '', attr)

    text = re.sub(r'<attr [^>]*name="android:\w+"[^>]*?/>', fix_attr, text)

    def fix_item(m):
        return '' if m.group(1) not in known_attrs else m.group(0)

    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', fix_item, text)
    return text


def fix_xml(text):
    def fix_android_attr(m):
        return '' if m.group(1) not in known_attrs else m.group(0)

    text = re.sub(r'\s+android:(\w+)="[^"]*"', fix_android_attr, text)
    return re.sub(r'"@id/', '"@+id/', text)


renamed_android_attrs = set()
for dest in libs:
    for root, _, files in os.walk(os.path.join(dest, 'res')):
        values = os.path.basename(root).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', inline_macro, text)
            text = text.replace('@navigation/', '@xml/')
            if values:
                text = fix_values(text)
                renamed_android_attrs.update(re.findall(r'<attr name="android_(\w+)"', text))
            else:
                text = fix_xml(text)
            open(path, 'w', encoding='utf-8').write(text)

# the renamed android attributes are declared once, so that the styleable field names stay
if renamed_android_attrs:
    path = os.path.join(res_out, '_android_attrs', 'res', 'values', 'attrs.xml')
    os.makedirs(os.path.dirname(path))
    with open(path, 'w') as out:
        out.write('<resources>\n')
        for attr in sorted(renamed_android_attrs):
            out.write(f'  <attr name="android_{attr}" format="float|reference"/>\n')
        out.write('</resources>\n')

open(stamp, 'w').write(listing)
