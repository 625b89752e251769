#!/usr/bin/env python3
"""Builds the app's resource apk with Debian's aapt (v1) and writes the R classes of the libraries.
The ids of the shipped R.java files are pinned (public.xml) so that a shipped R field is the id
at run time. Usage: resources.py PROJECT_DIR LIB_RES_DIR OUT_DIR FRAMEWORK_APK"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

project, lib_res, out, framework = sys.argv[1:5]
lenient = sys.argv[5:] == ['true']  # keep the last good output when aapt fails (while res is edited)
main = os.path.join(project, 'src', 'main')
app_res = os.path.join(main, 'res')
os.makedirs(out, exist_ok=True)

# 1. the ids that the shipped R.java files hold: {(type, name): id}
pinned, shipped_packages = {}, set()
for root, _, files in os.walk(os.path.join(main, 'java')):
    if 'R.java' not in files:
        continue
    text = open(os.path.join(root, 'R.java'), encoding='utf-8').read()
    shipped_packages.add(re.search(r'package ([\w.]+);', text).group(1))
    # the nested classes only: the outer "class R {" would swallow the first of them
    for block in re.finditer(r'static final class (\w+) \{(.*?)\n\s*\}', text, re.S):
        for name, value in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', block.group(2)):
            pinned[(block.group(1), name)] = int(value, 0)

# 2. the resources that the app's and the libraries' res hold, so that only those are pinned
file_types = {'drawable', 'layout', 'menu', 'xml', 'raw', 'font', 'anim', 'mipmap', 'color', 'animator'}
present = set()
libs = sorted(d for d in os.listdir(lib_res) if os.path.isdir(os.path.join(lib_res, d, 'res')))
for res in [app_res] + [os.path.join(lib_res, lib, 'res') for lib in libs]:
    if not os.path.isdir(res):
        continue
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if kind == 'values' and f.endswith('.xml'):
                for el in ET.parse(path).getroot():
                    t = el.get('type') or {'string-array': 'array', 'integer-array': 'array',
                                            'declare-styleable': 'styleable'}.get(el.tag, el.tag)
                    if el.get('name'):
                        present.add((t, el.get('name').replace('.', '_')))
                        present.add((t + '.', el.get('name')))
            elif kind in file_types:
                present.add((kind, f.split('.')[0]))
                present.add((kind + '.', f.split('.')[0]))

public_res = os.path.join(out, 'public-res', 'values')
os.makedirs(public_res, exist_ok=True)
type_of = {'navigation': 'xml'}  # aapt v1 has no navigation type: the graphs are xml resources
skip = {'anim', 'xml', 'raw', 'styleable'}  # anim's type number belongs to attr; xml's to navigation
publics, ids = [], []
names_by_type = {}
for (t, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
    if t in skip:
        continue
    res_type = type_of.get(t, t)
    real = name
    if t == 'id':
        ids.append(f'  <item type="id" name="{name}"/>')
    elif (res_type, name) not in present:
        continue
    else:  # an R field name has '_' where the resource name has '.'
        real = next((n for (k, n) in present if k == res_type + '.' and n.replace('.', '_') == name), name)
    publics.append(f'  <public type="{res_type}" name="{real}" id="0x{value:08x}"/>')
    names_by_type.setdefault(res_type, set()).add(real)
with open(os.path.join(public_res, 'public.xml'), 'w') as f:
    f.write('<resources>\n' + '\n'.join(publics) + '\n</resources>\n')
with open(os.path.join(public_res, 'pinned_ids.xml'), 'w') as f:
    f.write('<resources>\n' + '\n'.join(ids) + '\n</resources>\n')

# 3. aapt
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(main, 'AndroidManifest.xml'), '-I', framework,
       '-F', os.path.join(out, 'resources.ap_'), '-J', os.path.join(out, 'r-app'),
       '--min-sdk-version', '24', '--target-sdk-version', '34']
if os.path.isdir(app_res):
    cmd += ['-S', app_res]
cmd += ['-S', os.path.join(out, 'public-res')]
for lib in libs:
    cmd += ['-S', os.path.join(lib_res, lib, 'res')]
if os.path.isdir(os.path.join(main, 'assets')):
    cmd += ['-A', os.path.join(main, 'assets')]
os.makedirs(os.path.join(out, 'r-app'), exist_ok=True)
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(0 if lenient and os.path.exists(os.path.join(out, 'test-config')) else result.returncode)

# 4. the generated R of the app: {(type, name): declaration}
package = ET.parse(os.path.join(main, 'AndroidManifest.xml')).getroot().get('package')
r_text = open(os.path.join(out, 'r-app', *package.split('.'), 'R.java'), encoding='utf-8').read()
generated = {}
for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', r_text, re.S):
    for decl in re.finditer(r'public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]*);', block.group(2)):
        generated[(block.group(1), decl.group(2))] = (decl.group(1), decl.group(3).strip())
moved = [f'{t}.{n}' for (t, n), v in pinned.items()
         if (t if t != 'navigation' else 'xml', n) in generated and t not in skip
         and int(generated[(t if t != 'navigation' else 'xml', n)][1], 0) != v]
if moved:
    print('warning: ids not kept: ' + ', '.join(sorted(moved)[:20]))

# 5. the libraries' R classes, from their R.txt, with the app's values
fields_by_package = {}
for lib in libs:
    manifest = os.path.join(lib_res, lib, 'AndroidManifest.xml')
    r_txt = os.path.join(lib_res, lib, 'R.txt')
    if not os.path.exists(manifest) or not os.path.exists(r_txt):
        continue
    lib_package = ET.parse(manifest).getroot().get('package')
    if not lib_package or lib_package in shipped_packages or lib_package == package:
        continue
    fields = fields_by_package.setdefault(lib_package, set())
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) in generated:
            fields.add((parts[1], parts[2]))
r_out = os.path.join(out, 'generated-r')
for lib_package, fields in fields_by_package.items():
    by_type = {}
    for t, n in sorted(fields):
        by_type.setdefault(t, []).append(n)
    lines = [f'package {lib_package};', '', 'public final class R {']
    for t, names in by_type.items():
        lines.append(f'  public static final class {t} {{')
        for n in names:
            kind, value = generated[(t, n)]
            lines.append(f'    public static final {kind} {n} = {value};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(r_out, *lib_package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')

# 6. Robolectric's test config
config = os.path.join(out, 'test-config', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(os.path.join(out, "resources.ap_"))}\n'
            f'android_merged_manifest={os.path.abspath(os.path.join(main, "AndroidManifest.xml"))}\n'
            f'android_custom_package={package}\n')
