#!/usr/bin/env python3
"""Build step that does what Maven alone cannot for this Android app.

1. Unpacks the classes of the AARs that Maven copied to target/aars onto the class paths
   (main AARs into target/classes, test-only ones into target/test-classes).
2. Builds src/main/res together with the AARs' resources with Debian's aapt (API 29) into the
   app's R class and target/resources.ap_, which Robolectric loads. aapt 1 cannot read some newer
   resource forms, so library resources are first rewritten into forms it reads.
3. Writes an R class for each library whose code reads its own R, with the app's final ids.

Usage: android_resources.py <target dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

TARGET, FRAMEWORK = sys.argv[1], sys.argv[2]
BASE = os.path.dirname(os.path.abspath(TARGET))
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APK = os.path.join(TARGET, 'resources.ap_')
ANDROID = 'http://schemas.android.com/apk/res/android'
MAX_API = 29
for prefix, uri in (('android', ANDROID), ('tools', 'http://schemas.android.com/tools'),
                    ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(prefix, uri)


def newest(paths):
    stamp = 0
    for path in paths:
        for root, _, files in os.walk(path) if os.path.isdir(path) else [('', [], [path])]:
            for name in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, name)))
    return stamp


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(TARGET, 'aar-jars', os.path.basename(aar) + '-' + os.path.basename(name))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        # Kotlin finds top-level declarations through META-INF/*.kotlin_module.
                        if (not entry.startswith('META-INF/') or entry.startswith('META-INF/services/')
                                or entry.endswith('.kotlin_module')):
                            j.extract(entry, dest)


def api_of(folder):
    match = re.search(r'-v(\d+)$', folder)
    return int(match.group(1)) if match else 0


def rewrite_values(path, known, macros):
    tree = ET.parse(path)
    root = tree.getroot()
    for child in list(root):
        tag = child.tag
        if tag in ('overlayable', 'staging-public-group', 'staging-public-group-final', 'public',
                   'public-group', 'macro'):
            root.remove(child)
        elif tag == 'id':
            child.tag = 'item'
            child.set('type', 'id')
        elif tag == 'dimen' and (child.text or '').strip().endswith('%'):
            child.tag = 'item'
            child.set('type', 'dimen')
            child.set('format', 'fraction')
        elif tag == 'declare-styleable':
            for attr in child.findall('attr'):
                name = attr.get('name')
                if name.startswith('android:'):
                    attr.attrib.pop('format', None)
                    if name[8:] not in known:
                        attr.set('name', 'android_' + name[8:])
                        attr.set('format', 'reference|string|color|dimension|float|integer|boolean')
        elif tag == 'style':
            for item in child.findall('item'):
                name = item.get('name', '')
                if name.startswith('android:') and name[8:] not in known:
                    child.remove(item)
    tree.write(path, encoding='utf-8', xml_declaration=True)
    fix_text(path, known, macros)


def fix_text(path, known, macros):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = text.replace('@id/', '@+id/').replace('@+id/+', '@+id/')
    new = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


def prepare_res(aar, dest, known):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        for name in names:
            folder = name.split('/')[1]
            if api_of(folder) > MAX_API:
                continue
            z.extract(name, dest)
    res = os.path.join(dest, 'res')
    macros = {}
    for root, _, files in os.walk(res):
        if os.path.basename(root).startswith('values'):
            for name in files:
                for macro in ET.parse(os.path.join(root, name)).getroot().findall('macro'):
                    macros[macro.get('name')] = macro.text or ''
    for root, _, files in os.walk(res):
        for name in files:
            path = os.path.join(root, name)
            if not name.endswith('.xml'):
                continue
            if os.path.basename(root).startswith('values'):
                rewrite_values(path, known, macros)
            else:
                fix_text(path, known, macros)
    return res


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
        classes = z.read('classes.jar') if 'classes.jar' in z.namelist() else b''
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    return package, rtxt, classes


def reads_own_r(package, classes):
    needle = (package.replace('.', '/') + '/R$').encode()
    with zipfile.ZipFile(__import__('io').BytesIO(classes)) as j:
        return any(needle in j.read(n) for n in j.namelist() if n.endswith('.class'))


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, rtxt, symbols, out_dir):
    types = {}
    for line in rtxt.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        value = symbols.get((rtype, name), (kind, '{ }' if kind == 'int[]' else '0'))[1]
        types.setdefault(rtype, []).append('    public static %s %s = %s;' % (kind, name, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype, fields in sorted(types.items()):
        lines += ['  public static final class %s {' % rtype] + fields + ['  }']
    lines.append('}')
    path = os.path.join(out_dir, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    main_dir, all_dir = os.path.join(TARGET, 'aars/main'), os.path.join(TARGET, 'aars/all')
    inputs = [MANIFEST, APP_RES, main_dir, all_dir, os.path.abspath(__file__)]
    if os.path.exists(APK) and os.path.getmtime(APK) >= newest(inputs):
        return
    main_aars = sorted(os.listdir(main_dir))
    for name in sorted(os.listdir(all_dir)):
        dest = 'classes' if name in main_aars else 'test-classes'
        unpack_classes(os.path.join(all_dir, name), os.path.join(TARGET, dest))
    known = framework_attrs()
    shutil.rmtree(os.path.join(TARGET, 'aar-res'), ignore_errors=True)
    res_dirs, libraries = [], []
    for name in main_aars:
        aar = os.path.join(main_dir, name)
        res = prepare_res(aar, os.path.join(TARGET, 'aar-res', name), known)
        if res:
            res_dirs.append(res)
        package, rtxt, classes = aar_package(aar)
        if rtxt.strip() and classes and reads_own_r(package, classes):
            libraries.append((package, rtxt))
    app_r = os.path.join(TARGET, 'generated-sources/r')
    lib_r = os.path.join(TARGET, 'generated-sources/lib-r')
    symbols_dir = os.path.join(TARGET, 'r-symbols')
    for path in (app_r, lib_r, symbols_dir):
        shutil.rmtree(path, ignore_errors=True)
        os.makedirs(path)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-S', APP_RES]
    for res in res_dirs:
        command += ['-S', res]
    command += ['-J', app_r, '-F', APK, '--output-text-symbols', symbols_dir]
    subprocess.run(command, check=True)
    symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    for package, rtxt in libraries:
        write_library_r(package, rtxt, symbols, lib_r)


main()
