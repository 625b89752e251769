#!/usr/bin/env python3
"""Links the sources that the build compiles into one folder: every file of src/main/java but
those under a path that app/excluded-sources.txt lists (parts that don't compile yet).
Usage: sources.py PROJECT_DIR EXCLUDED_LIST OUT_DIR"""
import os, shutil, sys

project, excluded_list, out = sys.argv[1:4]
source = os.path.join(project, 'src', 'main', 'java')
excluded = [l.split('#')[0].strip() for l in open(excluded_list)]
excluded = [e.rstrip('/') for e in excluded if e]
shutil.rmtree(out, ignore_errors=True)
for root, _, files in os.walk(source):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), source)
        if any(rel == e or rel.startswith(e + '/') for e in excluded):
            continue
        target = os.path.join(out, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(root, f)), target)
