/*
 * Binds the two view fields of the adapter's header holder from a source view and returns an
 * unbinder that sets them back to null. Unbinding works once: the unbinder drops its target after
 * the first call, so a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.search.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class SearchResultAdapter$HeadViewHolder$$ViewBinder<T extends SearchResultAdapter.HeadViewHolder> implements ViewBinder<T> {
   @Override
   public Unbinder bind(final Finder finder, T target, Object source) {
      // The unbinder is created before any lookup and holds the same target whose fields it later
      // nulls.
      HeadViewHolderUnbinder<T> unbinder = createUnbinder(target);
      // castView is given the field's id and description along with the found view, so it checks
      // the view against the TextView field type.
      target.emptyText = finder.castView(finder.a(source, R.id.empty_text, "field 'emptyText'"), R.id.empty_text, "field 'emptyText'");
      target.titleLayout = finder.a(source, R.id.layout_recommend_title, "field 'titleLayout'");
      return unbinder;
   }

   protected HeadViewHolderUnbinder<T> createUnbinder(T target) {
      return new HeadViewHolderUnbinder<>(target);
   }

   protected static class HeadViewHolderUnbinder<T extends SearchResultAdapter.HeadViewHolder> implements Unbinder {
      private T target;

      protected HeadViewHolderUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.unbindFields(this.target);
            this.target = null;
         }
      }

      protected void unbindFields(T target) {
         // Only the two bound fields are cleared; the holder itself and its itemView stay as they
         // are.
         target.emptyText = null;
         target.titleLayout = null;
      }
   }
}
