/*
 * Gathers the fields of a LinkList (apiVersion, kind, list metadata and a list of Link items)
 * through chained calls, then reads them back or builds them. Each item is held as a LinkBuilder.
 * Every add, set or remove changes both the items list and the inherited visitables list under the
 * key "items", so the two hold the same builders. ItemsNestedImpl edits one Link and writes it
 * back through setToItems. Methods return the self type A so calls can chain.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.builder.Predicate;
import io.fabric8.kubernetes.api.model.ListMeta;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class LinkListFluentImpl<A extends io.ralvifen.halkyon.model.LinkListFluent<A>> extends BaseFluent<A> implements io.ralvifen.halkyon.model.LinkListFluent<A> {
	public LinkListFluentImpl() {
	}

	/**
	 * Copies the four fields of an existing LinkList. The items go through withItems, so each Link
	 * is wrapped in a fresh LinkBuilder.
	 */
	public LinkListFluentImpl(io.ralvifen.halkyon.model.LinkList instance) {
		this.withApiVersion(instance.getApiVersion());
		this.withItems(instance.getItems());
		this.withKind(instance.getKind());
		this.withMetadata(instance.getMetadata());
	}

	private String apiVersion;
	/**
	 * Starts null and is created on the first add or set. Both null and empty make hasItems return
	 * false.
	 */
	private java.util.List<LinkBuilder> items;
	private String kind;
	private ListMeta metadata;

	public String getApiVersion() {
		return this.apiVersion;
	}

	public A withApiVersion(String apiVersion) {
		this.apiVersion = apiVersion;
		return (A) this;
	}

	public Boolean hasApiVersion() {
		return this.apiVersion != null;
	}

	/**
	 * A null value throws in the String constructor, whereas withApiVersion(null) just clears the
	 * field.
	 */
	public A withNewApiVersion(String value) {
		return this.withApiVersion(new String(value));
	}

	public A withNewApiVersion(StringBuilder value) {
		return this.withApiVersion(new String(value));
	}

	public A withNewApiVersion(StringBuffer value) {
		return this.withApiVersion(new String(value));
	}

	/**
	 * A negative index appends at the end; any other index inserts the builder at that position in
	 * both lists. With three items, index 1 shifts the old second and third items up one, and an
	 * index above the size throws from the list insert.
	 */
	public A addToItems(int index, Link item) {
		if (this.items == null) {
			this.items = new java.util.ArrayList<LinkBuilder>();
		}
		LinkBuilder builder = new LinkBuilder(item);
		_visitables.get("items").add(index >= 0 ? index : _visitables.get("items").size(), builder);
		this.items.add(index >= 0 ? index : items.size(), builder);
		return (A) this;
	}

	/**
	 * Replaces the builder at index when the index is in range; a negative index, or one at or
	 * past the size, appends instead. With two items, setToItems(5, link) adds a third item at
	 * position 2. Each list gets its own range check.
	 */
	public A setToItems(int index, Link item) {
		if (this.items == null) {
			this.items = new java.util.ArrayList<LinkBuilder>();
		}
		LinkBuilder builder = new LinkBuilder(item);
		if (index < 0 || index >= _visitables.get("items").size()) {
			_visitables.get("items").add(builder);
		} else {
			_visitables.get("items").set(index, builder);
		}
		if (index < 0 || index >= items.size()) {
			items.add(builder);
		} else {
			items.set(index, builder);
		}
		return (A) this;
	}

	public A addToItems(Link... items) {
		if (this.items == null) {
			this.items = new java.util.ArrayList<LinkBuilder>();
		}
		for (Link item : items) {
			LinkBuilder builder = new LinkBuilder(item);
			_visitables.get("items").add(builder);
			this.items.add(builder);
		}
		return (A) this;
	}

	public A addAllToItems(Collection<Link> items) {
		if (this.items == null) {
			this.items = new java.util.ArrayList<LinkBuilder>();
		}
		for (Link item : items) {
			LinkBuilder builder = new LinkBuilder(item);
			_visitables.get("items").add(builder);
			this.items.add(builder);
		}
		return (A) this;
	}

	/**
	 * Wraps each Link in a new LinkBuilder and removes the first stored builder equal to it from
	 * each list, so whether an entry matches depends on LinkBuilder.equals.
	 */
	public A removeFromItems(Link... items) {
		for (Link item : items) {
			LinkBuilder builder = new LinkBuilder(item);
			_visitables.get("items").remove(builder);
			if (this.items != null) {
				this.items.remove(builder);
			}
		}
		return (A) this;
	}

	public A removeAllFromItems(Collection<Link> items) {
		for (Link item : items) {
			LinkBuilder builder = new LinkBuilder(item);
			_visitables.get("items").remove(builder);
			if (this.items != null) {
				this.items.remove(builder);
			}
		}
		return (A) this;
	}

	/**
	 * Removing through the iterator keeps the loop clear of ConcurrentModificationException. Each
	 * matched builder is also removed from the visitables list by equality.
	 */
	public A removeMatchingFromItems(Predicate<LinkBuilder> predicate) {
		if (items == null)
			return (A) this;
		Iterator<LinkBuilder> each = items.iterator();
		List visitables = _visitables.get("items");
		while (each.hasNext()) {
			LinkBuilder builder = each.next();
			if (predicate.apply(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	/**
	 * This method has been deprecated, please use method buildItems instead.
	 * 
	 * @return The buildable object.
	 */
	@Deprecated
	public java.util.List<Link> getItems() {
		return build(items);
	}

	public java.util.List<Link> buildItems() {
		return build(items);
	}

	/**
	 * Builds a fresh Link from the stored builder on every call. items must be non-null and the
	 * index in range, or get throws; on an empty list buildLastItem asks for index -1 and throws
	 * as well.
	 */
	public Link buildItem(int index) {
		return this.items.get(index).build();
	}

	public Link buildFirstItem() {
		return this.items.get(0).build();
	}

	public Link buildLastItem() {
		return this.items.get(items.size() - 1).build();
	}

	/**
	 * Returns the first item whose builder satisfies the predicate, or null if none does. items
	 * must be non-null for the loop to run.
	 */
	public Link buildMatchingItem(Predicate<LinkBuilder> predicate) {
		for (LinkBuilder item : items) {
			if (predicate.apply(item)) {
				return item.build();
			}
		}
		return null;
	}

	public Boolean hasMatchingItem(Predicate<LinkBuilder> predicate) {
		for (LinkBuilder item : items) {
			if (predicate.apply(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The old builders leave the visitables list first. A non-null argument gets a new list filled
	 * in order by the varargs addToItems; null leaves items null.
	 */
	public A withItems(java.util.List<Link> items) {
		if (this.items != null) {
			_visitables.get("items").removeAll(this.items);
		}
		if (items != null) {
			this.items = new java.util.ArrayList<LinkBuilder>();
			for (Link item : items) {
				this.addToItems(item);
			}
		} else {
			this.items = null;
		}
		return (A) this;
	}

	/**
	 * Like the List overload, this drops the old builders from the visitables list, then clears
	 * items. A null array leaves an empty list if one existed before.
	 */
	public A withItems(Link... items) {
		if (this.items != null) {
			_visitables.get("items").removeAll(this.items);
			this.items.clear();
		}
		if (items != null) {
			for (Link item : items) {
				this.addToItems(item);
			}
		}
		return (A) this;
	}

	public Boolean hasItems() {
		return this.items != null && !this.items.isEmpty();
	}

	/**
	 * The nested object starts empty with index -1, so its and() appends the new Link at the end.
	 */
	public io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<A> addNewItem() {
		return new ItemsNestedImpl();
	}

	public io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<A> addNewItemLike(Link item) {
		return new ItemsNestedImpl(-1, item);
	}

	public io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<A> setNewItemLike(int index, Link item) {
		return new ItemsNestedImpl(index, item);
	}

	/**
	 * Sizes at or below index throw; negative values get past this check and throw in buildItem.
	 * With three items, editItem(2) seeds the nested editor with a built copy of item 2, and its
	 * and() later replaces position 2.
	 */
	public io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<A> editItem(int index) {
		if (items.size() <= index)
			throw new RuntimeException("Can't edit items. Index exceeds size.");
		return setNewItemLike(index, buildItem(index));
	}

	public io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<A> editFirstItem() {
		if (items.size() == 0)
			throw new RuntimeException("Can't edit first items. The list is empty.");
		return setNewItemLike(0, buildItem(0));
	}

	public io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<A> editLastItem() {
		int index = items.size() - 1;
		if (index < 0)
			throw new RuntimeException("Can't edit last items. The list is empty.");
		return setNewItemLike(index, buildItem(index));
	}

	/**
	 * Edits a copy of the first item whose builder satisfies the predicate. With no match it
	 * throws rather than appending.
	 */
	public io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<A> editMatchingItem(Predicate<LinkBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < items.size(); i++) {
			if (predicate.apply(items.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0)
			throw new RuntimeException("Can't edit matching items. No match found.");
		return setNewItemLike(index, buildItem(index));
	}

	public String getKind() {
		return this.kind;
	}

	public A withKind(String kind) {
		this.kind = kind;
		return (A) this;
	}

	public Boolean hasKind() {
		return this.kind != null;
	}

	public A withNewKind(String value) {
		return this.withKind(new String(value));
	}

	public A withNewKind(StringBuilder value) {
		return this.withKind(new String(value));
	}

	public A withNewKind(StringBuffer value) {
		return this.withKind(new String(value));
	}

	public ListMeta getMetadata() {
		return this.metadata;
	}

	public A withMetadata(ListMeta metadata) {
		this.metadata = metadata;
		return (A) this;
	}

	public Boolean hasMetadata() {
		return this.metadata != null;
	}

	public A withNewMetadata(String _continue, Long remainingItemCount, String resourceVersion, String selfLink) {
		return this.withMetadata(new ListMeta(_continue, remainingItemCount, resourceVersion, selfLink));
	}

	/**
	 * Needs the same runtime class and equal apiVersion, items, kind and metadata. The items lists
	 * compare their LinkBuilders element by element, in order.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		LinkListFluentImpl that = (LinkListFluentImpl) o;
		if (apiVersion != null ? !apiVersion.equals(that.apiVersion) : that.apiVersion != null)
			return false;
		if (items != null ? !items.equals(that.items) : that.items != null)
			return false;
		if (kind != null ? !kind.equals(that.kind) : that.kind != null)
			return false;
		if (metadata != null ? !metadata.equals(that.metadata) : that.metadata != null)
			return false;
		return true;
	}

	/**
	 * Edits one Link and writes the result back into the enclosing list at index, or at the end
	 * when index is -1 or out of range.
	 */
	public class ItemsNestedImpl<N> extends LinkFluentImpl<io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<N>> implements io.ralvifen.halkyon.model.LinkListFluent.ItemsNested<N>,
			Nested<N> {
		private final LinkBuilder builder;
		private final int index;

		ItemsNestedImpl(int index, Link item) {
			this.index = index;
			// As with LinkSpecBuilder and an outer fluent, the LinkBuilder is handed this nested
			// object. So the values set through the nested setters are the ones builder.build()
			// reads when and() runs.
			this.builder = new LinkBuilder(this, item);
		}

		ItemsNestedImpl() {
			this.index = -1;
			this.builder = new LinkBuilder(this);
		}

		/**
		 * Builds the edited Link, stores it through setToItems, and returns the enclosing fluent
		 * cast to N so chaining continues on the parent.
		 */
		public N and() {
			return (N) LinkListFluentImpl.this.setToItems(index, builder.build());
		}

		public N endItem() {
			return (N) and();
		}
	}
}
