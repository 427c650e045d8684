/* The screens' talk with the REST endpoints rest/{rm}: list, detail, add and update. */
var cms = (function () {
	var base = document.currentScript.getAttribute('data-context') || '';

	function rest(rm) { return base + '/rest/' + rm; }

	function valueAt(obj, path) {
		return path.split('.').reduce(function (o, key) { return o == null ? undefined : o[key]; }, obj);
	}

	function idFromUrl() { return decodeURIComponent(location.pathname.split('/').pop()); }

	function text(value) {
		if (value == null) return '';
		if (Array.isArray(value)) return value.map(function (v) { return v.name || v.id; }).join(', ');
		return typeof value === 'object' ? (value.name || value.className || value.typeName || value.id || '') : String(value);
	}

	/** Shows the answer: the saved JSON, or the error's message. */
	function answer(response, body) {
		var shown = body;
		if (!response.ok) {
			try { shown = JSON.parse(body).message || body; } catch (e) { /* not JSON */ }
		}
		document.getElementById('answer').textContent = response.status + ' ' + (shown || '');
	}

	function send(method, url, body) {
		return fetch(url, {method: method, body: body}).then(function (response) {
			return response.text().then(function (t) { answer(response, t); return response; });
		});
	}

	function backToList(listUrl) { setTimeout(function () { location.href = listUrl; }, 1500); }

	/** The list: its form's filters, paging, a checkbox a row and the delete button. */
	function list(rm, columns) {
		var form = document.getElementById('listForm'), table = document.getElementById('rows'), page = 1;

		function query() {
			var q = new URLSearchParams(new FormData(form)), search = {};
			Array.prototype.forEach.call(form.elements, function (el) {
				if (el.dataset.search) {
					if (el.value) search[el.dataset.search] = el.dataset.number ? Number(el.value) : el.value;
				} else if (el.name && el.type !== 'hidden') {
					if (el.value) q.set(el.name, el.value); else q.delete(el.name);
				}
			});
			if (Object.keys(search).length) q.set('searchCondition', JSON.stringify(search));
			q.set('page', page);
			return q;
		}

		function load() {
			fetch(rest(rm) + '?' + query()).then(function (r) { return r.json(); }).then(function (result) {
				table.tBodies[0].innerHTML = '';
				(result.data || []).forEach(function (row) {
					var tr = table.tBodies[0].insertRow(), box = document.createElement('input');
					box.type = 'checkbox';
					box.value = row.id;
					tr.insertCell().appendChild(box);
					columns.forEach(function (path) { tr.insertCell().textContent = text(valueAt(row, path)); });
					var links = tr.insertCell();
					[['detail', '详情'], ['update', '修改']].forEach(function (link) {
						var a = document.createElement('a');
						a.href = link[0] + '/' + encodeURIComponent(row.id);
						a.textContent = link[1];
						links.appendChild(a);
						links.appendChild(document.createTextNode(' '));
					});
				});
				var pageSize = Number(result.pageSize) || 10, pages = Math.max(1, Math.ceil(result.total / pageSize));
				document.getElementById('paging').textContent = '第' + result.page + '/' + pages + '页，共' + result.total + '条';
				document.getElementById('previous').disabled = page <= 1;
				document.getElementById('next').disabled = page >= pages;
			});
		}

		form.addEventListener('submit', function (e) { e.preventDefault(); page = 1; load(); });
		document.getElementById('previous').onclick = function () { page--; load(); };
		document.getElementById('next').onclick = function () { page++; load(); };
		document.getElementById('delete').onclick = function () {
			var ids = new URLSearchParams();
			table.querySelectorAll('tbody input:checked').forEach(function (box) { ids.append('id', box.value); });
			send('DELETE', rest(rm) + '?' + ids).then(load);
		};
		load();
		return load;
	}

	/** The detail: each element with data-field shows that field of rest/{rm}/{id}. */
	function detail(rm) {
		fetch(rest(rm) + '/' + encodeURIComponent(idFromUrl())).then(function (r) { return r.json(); }).then(function (row) {
			document.querySelectorAll('[data-field]').forEach(function (el) {
				el.textContent = text(valueAt(row, el.dataset.field));
			});
		});
	}

	/** The add form posts to rest/{rm}; on update/{id} it is filled from rest/{rm}/{id} and sent as PUT. */
	function form(rm) {
		var formEl = document.getElementById('entityForm'), update = location.pathname.indexOf('/update/') >= 0;
		var url = update ? rest(rm) + '/' + encodeURIComponent(idFromUrl()) : rest(rm);
		if (update) {
			fetch(url).then(function (r) { return r.json(); }).then(function (row) {
				Array.prototype.forEach.call(formEl.elements, function (el) {
					if (!el.name) return;
					var value = valueAt(row, el.name);
					if (el.type === 'checkbox') el.checked = value === true || value === 1;
					else if (el.multiple) {
						var ids = (value || []).map(function (v) { return v.id; });
						Array.prototype.forEach.call(el.options, function (o) { o.selected = ids.indexOf(o.value) >= 0; });
					} else el.value = value == null ? '' : (typeof value === 'object' ? value.id : value);
				});
			});
		}
		formEl.addEventListener('submit', function (e) {
			e.preventDefault();
			send(update ? 'PUT' : 'POST', url, new URLSearchParams(new FormData(formEl))).then(function () {
				backToList(base + '/' + rm + '/list');
			});
		});
	}

	return {rest: rest, list: list, detail: detail, form: form, send: send, text: text};
})();
