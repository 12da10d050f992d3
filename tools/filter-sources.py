#!/usr/bin/env python3
"""Copies src/main/java to the directory given, less the files listed in build-excludes.txt
(one path a line, relative to the repo root; blank lines and lines starting with # are skipped).
Both kotlinc and javac compile that copy, so one list keeps a file out of both.
Usage: python3 tools/filter-sources.py OUT_DIR"""
import os, pathlib, shutil, sys
root = pathlib.Path(__file__).resolve().parent.parent
src = root / 'src/main/java'
out = pathlib.Path(sys.argv[1])
excluded = {l.strip() for l in (root / 'build-excludes.txt').read_text().splitlines()
            if l.strip() and not l.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
kept = 0
for f in sorted(src.rglob('*')):
    rel = f.relative_to(root).as_posix()
    if f.is_file() and rel not in excluded:
        dest = out / f.relative_to(src)
        dest.parent.mkdir(parents=True, exist_ok=True)
        shutil.copy2(f, dest)
        kept += 1
print(f'filter-sources: {kept} files compiled, {len(excluded)} kept out (build-excludes.txt)')
