#!/usr/bin/env python3
"""Dev-time helper (not run by the build): resolve AndroidX/Compose dependencies the way
Gradle would (Gradle module metadata: android variants, 'available-at' redirects, highest
version wins, dependency constraints) and print a flat Maven <dependency> list with the
right <type> (aar/jar) and <exclusions>*</exclusions>, because the POMs Google publishes
for Kotlin-multiplatform libraries are wrong for Maven (AAR deps typed as jar, KMP root
artifacts that hold no classes, exact ranges that conflict).

usage: M2=/path/to/local/repo resolve_android_deps.py main:g:a:v ... test:g:a:v ... [exclude:g:a ...]
It downloads .module/.pom files with mvn (batch per round) into $M2.
"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

M2 = os.environ.get('M2', os.path.expanduser('~/.m2/repository'))
GLOBAL_EXCLUDES = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'),
                   ('org.jetbrains.kotlin', 'kotlin-test-common'),
                   ('org.jetbrains.kotlin', 'kotlin-test-annotations-common')}
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    m = re.match(r'^([0-9][0-9.]*)(.*)$', v)
    if not m:
        return ((0,), (0, v))
    nums = tuple(int(x) for x in m.group(1).strip('.').split('.') if x != '')
    nums = nums + (0,) * (4 - len(nums))
    q = m.group(2).lstrip('-.').lower()
    if q == '':
        qk = (9, '', 0)
    else:
        mm = re.match(r'([a-z]*)[-.]?(\d*)', q)
        word, n = mm.group(1), int(mm.group(2) or 0)
        rank = {'dev': 0, 'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'rc': 3, 'cr': 3}.get(word, 4 if word else 5)
        qk = (rank, word, n)
    return (nums, qk)


def maxv(vs):
    return max(vs, key=vkey)


def path(g, a, v, ext):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def mvn_fetch(gavs, typ):
    """download g:a:<typ>:v for all gavs in one mvn run; return set of gavs that failed"""
    if not gavs:
        return set()
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{typ}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in sorted(gavs))
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>'
           f'<dependencies>{deps}</dependencies></project>')
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(pom)
        r = subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={M2}', '-f', os.path.join(d, 'pom.xml'),
                            'dependency:resolve'], capture_output=True, text=True)
    failed = set()
    for g, a, v in gavs:
        if not os.path.exists(path(g, a, v, typ)):
            failed.add((g, a, v))
    if r.returncode != 0 and not failed:
        sys.stderr.write(r.stdout[-3000:])
        raise SystemExit('mvn failed')
    return failed


NO_MODULE = set()
UNSERVED = set()


def parse_pom(g, a, v):
    p = path(g, a, v, 'pom')
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    packaging = (root.findtext(NS + 'packaging') or 'jar').strip()
    props = {e.tag[len(NS):]: (e.text or '').strip() for e in root.findall(f'{NS}properties/*')}
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        scope = (d.findtext(NS + 'scope') or 'compile').strip()
        if scope not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '').strip() == 'true':
            continue
        dv = (d.findtext(NS + 'version') or '').strip()
        dv = dv.replace('${project.version}', v)
        dv = re.sub(r'\$\{([^}]+)\}', lambda mm: props.get(mm.group(1), mm.group(0)), dv)
        m = re.match(r'^\[([^,\]]+)(,[^\]]*)?\]$', dv)
        if m:
            dv = m.group(1)
        if not dv or '$' in dv:
            sys.stderr.write(f'WARN {g}:{a}:{v}: unresolvable version for {d.findtext(NS + "artifactId")}: {dv!r}\n')
            continue
        deps.append((d.findtext(NS + 'groupId').strip(), d.findtext(NS + 'artifactId').strip(), dv))
    ext = {'aar': 'aar', 'pom': None, 'bundle': 'jar'}.get(packaging, 'jar')
    return dict(file=(g, a, v, ext) if ext else None, deps=deps, constraints=[])


def score(var):
    at = var.get('attributes', {})
    if at.get('org.gradle.category', 'library') != 'library' or at.get('org.gradle.usage') != 'java-runtime':
        return -1
    pt = at.get('org.jetbrains.kotlin.platform.type')
    s = {'androidJvm': 20, None: 15, 'jvm': 10}.get(pt, -100)
    env = at.get('org.gradle.jvm.environment')
    s += {'android': 3, 'standard-jvm': 1}.get(env, 2)
    if 'stub' in var['name'].lower():
        s -= 5
    return s


def parse_module(g, a, v):
    p = path(g, a, v, 'module')
    md = json.load(open(p))
    best = max(md['variants'], key=score)
    if score(best) < 0:
        raise SystemExit(f'no runtime variant in {g}:{a}:{v}')
    if 'available-at' in best:
        t = best['available-at']
        return dict(file=None, deps=[(t['group'], t['module'], t['version'])], constraints=[])

    def ver(vv):
        return vv.get('strictly') or vv.get('requires') or vv.get('prefers')
    deps = [(d['group'], d['module'], ver(d['version'])) for d in best.get('dependencies', []) if d.get('version')]
    cons = [(d['group'], d['module'], ver(d['version'])) for d in best.get('dependencyConstraints', []) if d.get('version')]
    files = best.get('files', [])
    f = None
    if files:
        url = files[0]['url']
        ext = 'aar' if url.endswith('.aar') else 'jar'
        f = (g, a, v, ext)
    return dict(file=f, deps=deps, constraints=cons)


def meta(g, a, v):
    if (g, a, v) not in NO_MODULE and os.path.exists(path(g, a, v, 'module')):
        return parse_module(g, a, v)
    if (g, a, v) in NO_MODULE:
        return parse_pom(g, a, v)
    return None


def resolve(roots):
    req = defaultdict(set)
    for g, a, v in roots:
        req[(g, a)].add(v)
    for _ in range(50):
        before = {k: set(s) for k, s in req.items()}
        missing, nodes, seen, unserved = set(), {}, set(), set()
        stack = [(g, a) for g, a, _ in roots]
        while stack:
            ga = stack.pop()
            if ga in seen or ga in GLOBAL_EXCLUDES:
                continue
            seen.add(ga)
            v = maxv(req[ga])
            if (ga[0], ga[1], v) in UNSERVED:
                unserved.add((ga[0], ga[1], v))
                continue
            m = meta(ga[0], ga[1], v)
            if m is None:
                missing.add((ga[0], ga[1], v))
                continue
            nodes[ga] = (v, m)
            for dg, da, dv in m['deps']:
                req[(dg, da)].add(dv)
                stack.append((dg, da))
            for cg, ca, cv in m['constraints']:
                req[(cg, ca)].add(cv)
        # constraints/requests may have raised versions of visited nodes: loop again
        if not missing and before == {k: set(s) for k, s in req.items()}:
            if unserved:
                raise SystemExit(f'not served (neither .module nor .pom): {sorted(unserved)}')
            return nodes
        sys.stderr.write(f'round: {len(nodes)} nodes, missing {sorted(missing)[:8]}\n')
        if missing:
            failed = mvn_fetch(missing, 'module')
            NO_MODULE.update(failed)
            for g, a, v in failed:
                if not os.path.exists(path(g, a, v, 'pom')) and mvn_fetch({(g, a, v)}, 'pom'):
                    UNSERVED.add((g, a, v))
    raise SystemExit('did not converge')


def main():
    roots = defaultdict(list)
    for arg in sys.argv[1:]:
        if arg.startswith('exclude:'):  # exclude:g:a leaves an unserved transitive dependency out
            GLOBAL_EXCLUDES.add(tuple(arg.split(':')[1:3]))
            continue
        scope, g, a, v = arg.split(':')
        roots[scope].append((g, a, v))
    allnodes = resolve(roots['main'] + roots['test'])
    pinned = {ga: v for ga, (v, _) in allnodes.items()}
    # main closure, at the versions chosen for the whole graph
    main, stack = set(), [(g, a) for g, a, _ in roots['main']]
    while stack:
        ga = stack.pop()
        if ga in main or ga not in allnodes:
            continue
        main.add(ga)
        stack += [(g, a) for g, a, _ in allnodes[ga][1]['deps']]
    out = []
    for ga, (v, m) in sorted(allnodes.items()):
        if not m['file']:
            continue
        g, a, fv, ext = m['file']
        scope = '' if ga in main else '<scope>test</scope>'
        typ = '<type>aar</type>' if ext == 'aar' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{fv}</version>{typ}{scope}'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('\n'.join(out))
    sys.stderr.write(f'{len(out)} artifacts, {sum(1 for o in out if "aar" in o)} AARs\n')


if __name__ == '__main__':
    main()
