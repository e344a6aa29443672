# Rewrites a library's copied res folder into what Debian's aapt (API 29 framework) accepts:
# android:lStar as a local attr (build/resources.sh renames its R field back), macros inlined, % dimens as 16dp, <id> tags as items, no format on android: attrs, @id/ references as @+id/,
# and no -v31 values or colours that need attributes newer than that framework.
import os, re, shutil, sys

root = sys.argv[1]
files = []
for d in sorted(os.listdir(root)):
    path = os.path.join(root, d)
    if not os.path.isdir(path):
        continue
    if re.search(r'-v(3[1-9]|[4-9]\d)\b', d):
        shutil.rmtree(path)
        continue
    files += [os.path.join(path, f) for f in os.listdir(path) if f.endswith('.xml')]

macros = {}
for p in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
        macros[name] = value.strip()

def inline(m):
    value = macros.get(m.group(1), '@null')
    while value.startswith('@macro/'):
        value = macros.get(value[7:], '@null')
    return value

for p in files:
    text = open(p, encoding='utf-8').read()
    new = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', inline, new)
    new = re.sub(r'(<dimen name="[^"]+">)[\d.]+%(</dimen>)', r'\g<1>16dp\2', new)
    new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar_compat" format="float"/>')
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
    if os.path.basename(os.path.dirname(p)).startswith('layout'):
        new = re.sub(r'="@id/', '="@+id/', new)
    if new != text:
        open(p, 'w', encoding='utf-8').write(new)
