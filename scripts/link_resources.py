#!/usr/bin/env python3
"""Links the app's resources with every AAR's, as the Android build would, for Maven and Robolectric.

Run by the build at generate-sources: python3 link_resources.py BASEDIR TARGETDIR
- unpacks each AAR copied to TARGET/aars: its classes.jar and libs/*.jar into TARGET/classes;
- compiles each AAR's res/ (on a copy, made readable for Debian's aapt2) and the app's src/main/res;
- links them against Debian's framework-res.apk into TARGET/app.apk, the AARs as overlays, and writes
  the R classes of the app, its libraries and every AAR package into TARGET/generated-sources/r;
- writes Robolectric's com/android/tools/test_config.properties into TARGET/test-config.
The first commit's R classes of androidx.recyclerview and androidx.lifecycle.runtime are kept as the
one copy of those classes; their ids are passed to aapt2 as stable ids so that they keep their values.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

AAPT2 = '/usr/lib/android-sdk/build-tools/debian/aapt2'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.belreren.beitmisk'
OWN_PACKAGES = ['mobi.ixtevan.raylibrary', 'mobi.ixtevan.framework']
KEPT_R = {'androidx.recyclerview': 'androidx/recyclerview/R.java',
          'androidx.lifecycle.runtime': 'androidx/lifecycle/runtime/R.java'}
SYSTEM_COLOR = '#FF6750A4'


def run(*args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(args[:3]))


def unpack(aar, dest, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(dest, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if (entry.endswith('.class') and not entry.startswith('META-INF/')
                            or entry.endswith('.kotlin_module')):
                        z.extract(entry, classes)
    return out


def read_macros(res):
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    return macros


def patch_res(res, macros):
    """Debian's aapt2 (Android 10) knows no macros, no android:lStar and no system_* colours."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
        new = re.sub(r'@android:color/system_[a-z0-9_]+', SYSTEM_COLOR, new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def stable_ids(src, path):
    lines = []
    for rel in KEPT_R.values():
        text = open(os.path.join(src, rel), encoding='utf-8').read()
        for cls in re.finditer(r'static final class (\w+) \{(.*?)\n\s*\}', text, re.S):
            if cls.group(1) == 'styleable':
                continue
            for m in re.finditer(r'static (?:final )?int (\w+) = (\d+);', cls.group(2)):
                lines.append(f'{APP_PACKAGE}:{cls.group(1)}/{m.group(1)} = 0x{int(m.group(2)):08x}')
    open(path, 'w').write('\n'.join(lines) + '\n')


def merge_manifests(manifest, unpacked, path):
    """The app's manifest with the components the AARs declare (Firebase's init provider and
    component registrars among them), as the Android build merges them."""
    text = open(manifest, encoding='utf-8').read()
    parts = []
    for out in unpacked:
        lib = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        m = re.search(r'<application[^>]*?(?<!/)>(.*)</application>', lib, re.S)
        if m:
            body = re.sub(r'<!--.*?-->', '', m.group(1), flags=re.S)
            parts.append(body.replace('${applicationId}', APP_PACKAGE))
    # A component that several libraries declare (Firebase's ComponentDiscoveryService, androidx
    # startup's InitializationProvider) becomes one with every library's meta-data, as the merger makes it.
    component = re.compile(r'<(provider|service|receiver|activity)\b([^>]*?android:name="([^"]+)"[^>]*?)'
                           r'(?:/>|>(.*?)</\1>)', re.S)
    declared = {}
    for i, body in enumerate(parts):
        for m in component.finditer(body):
            declared.setdefault(m.group(3), []).append((i, m.start(), m.group(4) or ''))

    def merge(i, m):
        same = declared[m.group(3)]
        if len(same) == 1:
            return m.group(0)
        if same[0][:2] != (i, m.start()):
            return ''
        children = same[0][2]
        for _, _, body in same[1:]:
            children += ''.join(c for c in re.findall(r'<meta-data[^>]*?/>', body, re.S) if c not in children)
        return f'<{m.group(1)}{m.group(2)}>{children}</{m.group(1)}>'
    parts = [component.sub(lambda m, i=i: merge(i, m), body) for i, body in enumerate(parts)]
    if 'xmlns:tools' not in text:
        text = text.replace('<manifest ', '<manifest xmlns:tools="http://schemas.android.com/tools" ', 1)
    text = text.replace('</application>', '\n'.join(parts) + '\n    </application>', 1)
    open(path, 'w', encoding='utf-8').write(text)


def restore_lstar(gen):
    """Puts android:lStar back into ColorStateListItem, where the libraries' code reads it."""
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        m = re.search(r'(public static final int\[\] ColorStateListItem=\{\s*)([^}]*)\}', text)
        if not m or '0x01010647' in m.group(2):
            continue
        values = [v.strip() for v in m.group(2).split(',') if v.strip()]
        values.insert(2, '0x01010647')
        text = text[:m.start(2)] + ', '.join(values) + ' ' + text[m.end(2):]

        def shift(f):
            index = int(f.group(2))
            return f'{f.group(1)}{index + 1 if index >= 2 else index};'
        text = re.sub(r'(public static final int ColorStateListItem_(?!android_lStar)\w+=)(\d+);', shift, text)
        text = text.replace('public static final int ColorStateListItem_android_alpha=',
                            'public static final int ColorStateListItem_android_lStar=2;\n'
                            '    public static final int ColorStateListItem_android_alpha=', 1)
        open(path, 'w', encoding='utf-8').write(text)


def main():
    base, target = sys.argv[1], sys.argv[2]
    src = os.path.join(base, 'src', 'main', 'java')
    work = os.path.join(target, 'aapt')
    classes = os.path.join(target, 'classes')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(work)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen)

    unpacked = [unpack(aar, os.path.join(work, 'aars'), classes)
                for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))]
    macros = {}
    for out in unpacked:
        if os.path.isdir(os.path.join(out, 'res')):
            macros.update(read_macros(os.path.join(out, 'res')))
    overlays, packages = [], []
    for out in unpacked:
        res = os.path.join(out, 'res')
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package not in KEPT_R and package not in packages:
            packages.append(package)
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        patch_res(res, macros)
        flat = out + '.zip'
        run(AAPT2, 'compile', '--dir', res, '-o', flat)
        overlays.append(flat)

    app_flat = os.path.join(work, 'app.zip')
    run(AAPT2, 'compile', '--dir', os.path.join(base, 'src', 'main', 'res'), '-o', app_flat)
    ids = os.path.join(work, 'stable-ids.txt')
    stable_ids(src, ids)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    merged = os.path.join(target, 'AndroidManifest.xml')
    merge_manifests(manifest, unpacked, merged)
    apk = os.path.join(target, 'app.apk')
    args = [AAPT2, 'link', '-I', FRAMEWORK, '--manifest', merged, '-o', apk, '--java', gen,
            '--auto-add-overlay', '--stable-ids', ids, '--min-sdk-version', '24', '--target-sdk-version', '34',
            '--extra-packages', ':'.join(OWN_PACKAGES + packages)]
    # The app's resources come last, so they override the libraries' of the same name.
    for flat in overlays + [app_flat]:
        args += ['-R', flat]
    run(*args)
    restore_lstar(gen)

    config = os.path.join(target, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_manifest={merged}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
