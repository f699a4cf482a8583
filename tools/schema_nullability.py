#!/usr/bin/env python3
"""Gives the Kotlin app's stand-in schema (stubs/.../appserver/schema.graphqls) the nullability the app's
GraphQL operations read: walks each built operation's generated data classes (and the fragments they
spread) along the schema and prints, per schema field, the shape the classes read where it differs
(CHANGE), where operations disagree (CONFLICT, left as it is) or where the list depth differs
(LISTDIFF, left as it is); an interface's stricter field binds the types implementing it.

usage: schema_nullability.py <project-root> [--apply]   (--apply writes the CHANGEs into the schema)
"""
import re, os, sys, glob
root = sys.argv[1]
schema_path = os.path.join(root, 'stubs/src/main/resources/appserver/schema.graphqls')
excluded = [l.strip() for l in open(os.path.join(root,'app/excluded-sources.txt')) if l.strip() and not l.startswith('#')]
exset=set(excluded)
def is_excluded(rel): return rel in exset or any(rel.startswith(e.rstrip('/')+'/') for e in excluded)
sdl = open(schema_path).read().split('\n')
types = {}; unions = {}; cur=None; implements = {}
for i, line in enumerate(sdl):
    s = line.split('#')[0].rstrip()
    m = re.match(r'\s*(extend\s+)?(type|interface|input)\s+(\w+)([^{]*)\{\s*$', s)
    if m:
        cur = m.group(3); types.setdefault(cur, {})
        im = re.search(r'implements\s+(.*)', m.group(4))
        if im: implements.setdefault(cur, []).extend(t.strip() for t in re.split(r'[&,\s]+', im.group(1)) if t.strip())
        continue
    m = re.match(r'\s*union\s+(\w+)\s*=\s*(.*)$', s)
    if m: unions[m.group(1)] = [t.strip() for t in m.group(2).split('|') if t.strip()]; continue
    if cur and re.match(r'\s*\}', s): cur=None; continue
    if cur:
        m = re.match(r'\s*(\w+)\s*(\([^)]*\))?\s*:\s*([\[\]\w!]+)', s)
        if m: types[cur][m.group(1)] = (m.group(3), i)
def named(t): return re.sub(r'[\[\]!]', '', t)
def shape(t): return re.sub(r'\w+', 'X', t)
def classes_of(txt):
    out = {}
    for m in re.finditer(r'(?:public\s+)?data class\s+(\w+)\s*\(', txt):
        i = m.end()-1; depth=0; j=i
        while True:
            c = txt[j]
            if c == '(': depth+=1
            elif c == ')':
                depth-=1
                if depth==0: break
            j+=1
        params = []
        depth = 0; cur = ''
        for c in txt[i+1:j] + ',':
            if c in '<([': depth += 1
            elif c in '>)]': depth -= 1
            if c == ',' and depth == 0:
                pm = re.search(r'val\s+(\w+)\s*:\s*([\w.<>?, ]+?)\s*(=.*)?$', cur.strip(), re.S)
                if pm: params.append((pm.group(1), pm.group(2).strip()))
                cur = ''
            else: cur += c
        out.setdefault(m.group(1), params)
    return out
def kshape(t):
    t=t.strip()
    nullable = t.endswith('?')
    if nullable: t=t[:-1]
    m = re.match(r'List<(.*)>$', t)
    if m:
        inner, base = kshape(m.group(1))
        return '[' + inner + ']' + ('' if nullable else '!'), base
    base = t.split('.')[-1]
    return 'X' + ('' if nullable else '!'), base
files = {}
frag_classes = {}
for f in glob.glob(os.path.join(root, 'src/main/java/**/*.kt'), recursive=True):
    rel = os.path.relpath(f, os.path.join(root,'src/main/java'))
    if is_excluded(rel) or '/graphql/' not in rel or '/adapter/' in rel or '/selections/' in rel or '/type/' in rel: continue
    txt = open(f).read()
    if 'OPERATION_DOCUMENT' in txt:
        kind = 'Query' if re.search(r':\s*Query<', txt) else 'Mutation' if re.search(r':\s*Mutation<', txt) else None
        if kind: files[rel] = (kind, classes_of(txt))
    if '/fragment/' in rel and not rel.endswith('_ResponseAdapter.kt'):
        cls = classes_of(txt)
        dm = re.search(r'data class\s+(\w+)', txt)
        if dm: frag_classes[dm.group(1)] = (rel, cls)
# fragment type conditions from any document text
frag_cond = {}
for f in glob.glob(os.path.join(root, 'src/main/java/**/*.kt'), recursive=True):
    txt=open(f).read()
    for m in re.finditer(r'fragment\s+(\w+)\s+on\s+(\w+)', txt):
        frag_cond[m.group(1)[0].upper()+m.group(1)[1:]] = m.group(2)
seen = {}
def walk(cls, cname, stype, path, src):
    for pname, ptype in cls.get(cname, []):
        if pname.startswith('__'): continue
        sh, base = kshape(ptype)
        if pname.startswith('on') and base == 'On'+pname[2:] and base in cls:
            t = pname[2:] if (pname[2:] in types or pname[2:] in unions) else stype
            walk(cls, base, t, path+['...'+pname[2:]], src); continue
        if base in frag_classes and base not in cls:
            fr, fcls = frag_classes[base]
            cond = frag_cond.get(base, stype)
            walk(fcls, base, cond if cond in types else stype, path+['...'+base], fr); continue
        fields = types.get(stype, {})
        if pname not in fields:
            print('NOFIELD', stype, pname, '/'.join(path), src); continue
        tstr, line = fields[pname]
        seen.setdefault((stype, pname), []).append((sh, src, '/'.join(path+[pname])))
        if base in cls:
            walk(cls, base, named(tstr), path+[pname], src)
for rel,(kind, cls) in files.items():
    walk(cls, 'Data', kind, [os.path.basename(rel)[:-3]], rel)
changes=[]
for (t, f), uses in sorted(seen.items()):
    shapes = set(u[0] for u in uses)
    tstr, line = types[t][f]
    if len(shapes) > 1:
        print('CONFLICT', t, f, tstr, sorted(set((u[0], os.path.basename(u[1])) for u in uses))); continue
    g = shapes.pop()
    if g.count('[') != shape(tstr).count('['):
        print('LISTDIFF', t, f, tstr, g, uses[0][1]); continue
    if g != shape(tstr): changes.append((t, f, tstr, g, line))
# an interface's stricter field binds the types implementing it
for t, f, tstr, g, line in list(changes):
    for impl, ifaces in implements.items():
        if t in ifaces and f in types.get(impl, {}):
            itstr, iline = types[impl][f]
            if shape(itstr) != g and g.count('[') == shape(itstr).count('[') and not any(c[4] == iline for c in changes):
                changes.append((impl, f, itstr, g, iline))
for c in changes: print('CHANGE', c[0], c[1], c[2], '->', c[3].replace('X', named(c[2])))
print(len(changes), 'changes', len(seen), 'fields read')
if '--apply' in sys.argv:
    for t, f, tstr, g, line in changes:
        new = g.replace('X', named(tstr))
        sdl[line] = re.sub(r'(:\s*)' + re.escape(tstr) + r'(?![\w!\]])', lambda m: m.group(1) + new, sdl[line], count=1)
    open(schema_path, 'w').write('\n'.join(sdl))
