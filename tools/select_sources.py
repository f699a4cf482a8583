#!/usr/bin/env python3
"""Builds a module's source tree from the shared src/main/java, in place: a tree of symlinks under
<out> to every .kt/.java file below the module's roots, less what its exclude list keeps out.

usage: select_sources.py <src-root> <out> <exclude-list> <root>[,<root>...] [<skip>[,<skip>...]]
  roots: folders (relative to src-root) this module compiles ("." for all)
  skips: folders that belong to another module
  exclude list: one path (file or folder, relative to src-root) a line; '#' starts a comment
"""
import os, shutil, sys

src, out, excl_file = sys.argv[1], sys.argv[2], sys.argv[3]
roots = sys.argv[4].split(',')
skips = [s for s in (sys.argv[5].split(',') if len(sys.argv) > 5 else []) if s]

excluded = set()
for line in open(excl_file, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        excluded.add(line.rstrip('/'))


def kept_out(rel):
    parts = rel.split('/')
    return any('/'.join(parts[:i]) in excluded or '/'.join(parts[:i]) in skips for i in range(1, len(parts) + 1))


shutil.rmtree(out, ignore_errors=True)
n = 0
for root in roots:
    for d, _, files in os.walk(os.path.join(src, root)):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(d, f), src)
            if kept_out(rel):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(src, rel)), dest)
            n += 1
print('select_sources: %d files into %s' % (n, out))
