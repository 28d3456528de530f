// galrarel web UI: lists the references and, for the chosen one, its entries and commit log.
"use strict";

(() => {
  const API = "/api/v1";
  const $ = (id) => document.getElementById(id);

  // Builds an element; children are nodes or strings (strings become text, never HTML).
  const el = (tag, attrs = {}, children = []) => {
    const node = document.createElement(tag);
    for (const [name, value] of Object.entries(attrs)) {
      node.setAttribute(name, value);
    }
    for (const child of children) {
      node.append(typeof child === "string" ? document.createTextNode(child) : child);
    }
    return node;
  };

  const icon = (src) => el("img", { src, alt: "", class: "icon", width: "16", height: "16" });
  const noIcon = () => el("span", { class: "icon" });
  const text = (value) => (value == null ? "" : String(value));

  const showLoading = (status) => {
    status.replaceChildren(
      el("img", { src: "/spinner.gif", alt: "", width: "16", height: "16" }),
      el("span", {}, ["Loading\u2026"]));
  };

  const showError = (status, what, error) => {
    status.replaceChildren(
      el("span", { class: "error", role: "alert" }, [`Could not load ${what}: ${error.message}`]));
  };

  // GETs a JSON document; throws with the server's error message when it sends one.
  const getJson = async (path) => {
    const response = await fetch(API + path, { headers: { Accept: "application/json" } });
    if (response.ok) {
      return response.json();
    }
    let message = `HTTP ${response.status}`;
    try {
      const body = JSON.parse(await response.text());
      if (body && body.message) {
        message += ` \u2013 ${body.message}`;
      }
    } catch {
      // not JSON: keep the status only
    }
    throw new Error(message);
  };

  const refPath = (name) => `/trees/tree/${encodeURIComponent(name)}`;

  const formatTime = (value) => {
    const date = new Date(value);
    return Number.isNaN(date.getTime()) ? text(value) : date.toLocaleString();
  };

  // The selection lives in the URL hash as #ref=<url-encoded name>.
  const refFromHash = () => {
    const match = /^#ref=(.+)$/.exec(window.location.hash);
    if (!match) {
      return null;
    }
    try {
      return decodeURIComponent(match[1]);
    } catch {
      return null;
    }
  };

  let refButtons = new Map();
  let selected = null;
  let generation = 0; // answers for an earlier selection are dropped

  const markSelected = () => {
    for (const [name, button] of refButtons) {
      button.setAttribute("aria-current", name === selected ? "true" : "false");
    }
  };

  // ---- references ----

  const renderRefs = (refs) => {
    refButtons = new Map();
    if (!Array.isArray(refs) || refs.length === 0) {
      $("refs").replaceChildren(el("li", { class: "empty" }, ["No references."]));
      return;
    }
    $("refs").replaceChildren(...refs.map((ref) => {
      const name = text(ref.name);
      const isBranch = ref.type === "BRANCH";
      const button = el("button", { type: "button", title: text(ref.hash) }, [
        isBranch ? icon("/branchIcon.svg") : noIcon(),
        el("span", {}, [name]),
        el("span", { class: "ref-kind" }, [isBranch ? "branch" : "tag"]),
      ]);
      button.addEventListener("click", () => {
        const hash = `#ref=${encodeURIComponent(name)}`;
        if (window.location.hash === hash) {
          select(name); // no hashchange for the same hash: reload directly
        } else {
          window.location.hash = hash;
        }
      });
      refButtons.set(name, button);
      return el("li", {}, [button]);
    }));
    markSelected();
  };

  const loadRefs = async () => {
    const status = $("refs-status");
    showLoading(status);
    try {
      const refs = await getJson("/trees");
      status.replaceChildren();
      renderRefs(refs);
    } catch (error) {
      showError(status, "references", error);
    }
  };

  // ---- the selected reference: entries and commit log ----

  const renderEntries = (entries) => {
    if (!Array.isArray(entries) || entries.length === 0) {
      $("entries").replaceChildren(el("li", { class: "empty" }, ["No entries."]));
      return;
    }
    $("entries").replaceChildren(...entries.map((entry) => {
      const image = entry.type === "ICEBERG_TABLE" ? icon("/iceberg.png")
        : entry.type === "DELTA_LAKE_TABLE" ? icon("/delta.png")
          : noIcon();
      return el("li", { title: text(entry.type) }, [image, el("span", {}, [text(entry.key)])]);
    }));
  };

  const renderLog = (commits) => {
    if (!Array.isArray(commits) || commits.length === 0) {
      $("log").replaceChildren(el("li", { class: "empty" }, ["No commits."]));
      return;
    }
    $("log").replaceChildren(...commits.map((commit) => el("li", {}, [
      el("div", {}, [text(commit.message)]),
      el("div", {}, [
        el("span", { class: "hash", title: text(commit.hash) }, [text(commit.hash).slice(0, 12)]),
        " ",
        el("span", { class: "time", title: text(commit.commitTime) }, [formatTime(commit.commitTime)]),
      ]),
    ])));
  };

  const loadPart = async (path, what, part, render, mine) => {
    const status = $(`${part}-status`);
    $(part).replaceChildren();
    showLoading(status);
    try {
      const data = await getJson(path);
      if (mine === generation) {
        status.replaceChildren();
        render(data);
      }
    } catch (error) {
      if (mine === generation) {
        showError(status, what, error);
      }
    }
  };

  const select = (name) => {
    selected = name;
    const mine = ++generation;
    markSelected();
    $("detail-title").textContent = name;
    $("detail-body").hidden = false;
    loadPart(`${refPath(name)}/entries`, "entries", "entries", renderEntries, mine);
    loadPart(`${refPath(name)}/log`, "commit log", "log", renderLog, mine);
  };

  const selectFromHash = () => {
    const name = refFromHash();
    if (name) {
      select(name);
    }
  };

  const start = () => {
    window.addEventListener("hashchange", selectFromHash);
    loadRefs();
    selectFromHash();
  };

  if (document.readyState === "loading") {
    document.addEventListener("DOMContentLoaded", start);
  } else {
    start();
  }
})();
