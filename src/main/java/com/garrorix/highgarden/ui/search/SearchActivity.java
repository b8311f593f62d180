package com.garrorix.highgarden.ui.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.HotWord;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.search.hotword.HotWordFragment;
import com.garrorix.highgarden.ui.search.list.SearchResultsFragment;
import com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionView;
import com.garrorix.highgarden.util.SimpleTextWatcher;
import com.garrorix.highgarden.util.ViewAnimUtils;

/**
 * Hosts the search screen: a toolbar with a custom search field, a content container that switches
 * between a hot-word fragment and a results fragment, and a suggestion view shown while typing.
 * Typed text drives the suggestion view, and clearing it brings hot words back. Submitting posts a
 * search event on the bus, which search receives while the activity is resumed. Toolbar setup
 * waits until the link query fields are bound, and the intent then opens results for a keyword or
 * shows hot words. The searching flag blocks suggestions while a chosen search switches to
 * results.
 */
public class SearchActivity extends BaseActivity {

   @BindView(R.id.toolbar)
   Toolbar toolbar;

   /**
    * Container whose single fragment is tagged either tag_hot_fragment or tag_search_fragment.
    */
   @BindView(R.id.content)
   FrameLayout content;

   @BindView(R.id.toolbar_shadow_view)
   View shadowView;

   @BindView(R.id.suggestion_view)
   SearchSuggestionView suggestionView;

   /**
    * Injected fields, filled by SearchActivityMembersInjector through the component built in
    * getSearchComponent.
    */
   SearchHistory historyManager;

   com.squareup.otto.Bus bus;

   Toaster toaster;

   ApiContext apiContext;

   EnjoyLinkRouter enjoyLinkRouter;

   private SearchComponent component;
   /**
    * The link's ext value, passed to the results fragment; switching in any non-results fragment
    * clears it.
    */
   private String extra;
   /**
    * Assigned only in setupToolbar, so both views stay null until the binder callback has run.
    */
   EditText searchBar;
   ImageButton cleanButton;

   /**
    * True from the start of search until switchFragment ends or a link is routed; while true, text
    * set by showSearchResults does not open suggestions.
    */
   boolean searching;

   /**
    * Filled from intent extras by SearchActivityQueryBinder; the index stays 0 when absent.
    */
   @EnjoyLinkQuery(optional = true, value = "current_tab_name")
   String currentTabName;

   @EnjoyLinkQuery(optional = true, value = "current_tab_index")
   int currentTabIndex;

   SessionTracker analytics;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_search);
      ButterKnife.bind(this);

      // Toolbar setup, and with it handleIntent, waits until the query fields are bound, so
      // getPageName sees currentTabName.
      EnjoyLinkBinder.bind(this).setCallback(new EnjoyLinkBinder.BindCallback() {
         @Override
         public void onBound() {
            setupToolbar();
         }
      }).start();

      apiContext.getPageTracker().attach(this);
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      handleIntent(intent);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Paired with bus.unregister(this) in onPause.
      bus.register(this);
      // Only visible hot words get a page track and focus; the keyboard is shown 50 ms after the
      // focus request.
      if (isHotFragmentShown()) {
         apiContext.getPageTracker().trackPage(this, null);

         searchBar.requestFocus();
         searchBar.postDelayed(new Runnable() {
            @Override
            public void run() {
               KeyboardUtils.showKeyboard(searchBar);
            }
         }, 50);
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      bus.unregister(this);

      KeyboardUtils.hideKeyboard(searchBar);
   }

   /**
    * Builds the search field inside the toolbar, wires every input handler, then handles the
    * launching intent.
    */
   final void setupToolbar() {
      toolbar.inflateMenu(R.menu.menu_search);
      toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
         @Override
         public boolean onMenuItemClick(MenuItem item) {
            String text = searchBar.getText().toString();
            // Empty text shows a toast instead of posting; returning true marks the click as
            // handled.
            if (!StringUtils.isEmpty(text)) {
               bus.post(
                   new SearchWordEvent("SEARCH_KEYWORD", HotWord.builder()
                       .highlight(false)
                       .word(text)
                       .build()));
            } else {
               toaster.show("搜索关键字不能为空");
            }
            return true;
         }
      });

      // search title bar
      View titleLayout =
          LayoutInflater.from(this).inflate(R.layout.include_layout_search, toolbar, false);
      searchBar = ButterKnife.findById(titleLayout, R.id.search_bar);
      cleanButton = ButterKnife.findById(titleLayout, R.id.clean_btn);
      toolbar.addView(titleLayout);
      // clear paddings
      toolbar.setContentInsetsAbsolute(0, 0);

      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            KeyboardUtils.hideKeyboard(searchBar);
            // waiting for the keyboard to hide
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  onBackPressed();
               }
            }, 50);
         }
      });

      searchBar.addTextChangedListener(new SimpleTextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text shows the clear button, the shadow and, unless a search is underway,
            // suggestions for it; empty text restores hot words only when they are not already
            // shown.
            if (!StringUtils.isEmpty(s)) {
               cleanButton.setVisibility(View.VISIBLE);
               animateShadow(true);
               // show suggestion view
               if (!searching) {
                  ViewAnimUtils.showAndHideOthers(suggestionView, new View[]{content});
                  suggestionView.search(s.toString());
               }
            } else if (!isHotFragmentShown()) {
               cleanButton.setVisibility(View.GONE);
               // show hot words
               ViewAnimUtils.showAndHideOthers(content, new View[]{suggestionView});
               switchFragment(HotWordFragment.newInstance(getPageName(false)),
                   getCurrentFragmentTag(), "tag_hot_fragment");

               // Focus and the keyboard are forced back 50 ms after the fragment switch is queued.
               searchBar.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     searchBar.setFocusable(true);
                     searchBar.setFocusableInTouchMode(true);
                     searchBar.requestFocus();
                     KeyboardUtils.forceShowKeyboard(searchBar);
                  }
               }, 50);
            }
         }
      });

      cleanButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Clearing the text also fires the text watcher above with empty text.
            searchBar.setText("");
            if (!isHotFragmentShown()) {
               switchFragment(HotWordFragment.newInstance(getPageName(false)),
                   getCurrentFragmentTag(), "tag_hot_fragment");
               KeyboardUtils.showKeyboard(searchBar);
            }
         }
      });

      searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action posts, and empty text is ignored without a toast; returning
            // false lets default handling run too.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               String text = searchBar.getText().toString();
               if (!StringUtils.isEmpty(text)) {
                  bus.post(new SearchWordEvent(
                      "SEARCH_KEYWORD",
                      HotWord.builder()
                          .highlight(false)
                          .word(text)
                          .build()));
               }
            }
            return false;
         }
      });

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         // The reveal needs the toolbar's laid-out size, so it runs on the first layout pass and
         // the listener removes itself.
         toolbar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
               revealView(toolbar);
               toolbar.removeOnLayoutChangeListener(this);
            }
         });
      }

      handleIntent(getIntent());
   }

   final String getCurrentFragmentTag() {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
      return fragment != null ? fragment.getTag() : null;
   }

   /**
    * True only for links with the results prefix that also carry a non-empty keyword extra.
    */
   private boolean isSearchResultLink(Intent intent) {
      String link = intent.getStringExtra("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
      return !StringUtils.isEmpty(link)
          && link.startsWith("enjoyapp://product/search/result")
          && !StringUtils.isEmpty(getKeyword(intent.getExtras()));
   }

   private void handleIntent(Intent intent) {
      // determine the scheme
      if (isSearchResultLink(intent)) {
         // A results link stores its ext and searches the keyword straight away, skipping hot
         // words.
         this.extra = getExt(intent.getExtras());
         final String keyword = getKeyword(intent.getExtras());

         HotWord word = HotWord.builder().highlight(false).word(keyword).build();
         search(new SearchWordEvent("SEARCH_SUGGESTION", word, false));
      } else {
         // Clearing the field fires the text watcher before hot words are switched in with the
         // entry page name.
         searchBar.setText(null);
         switchFragment(HotWordFragment.newInstance(getPageName(true)), getCurrentFragmentTag(), "tag_hot_fragment");
      }
   }

   private String getKeyword(Bundle bundle) {
      // Missing bundle or key gives null.
      return bundle != null && bundle.containsKey("keyword") ? bundle.getString("keyword") : null;
   }

   private String getExt(Bundle bundle) {
      return bundle != null && bundle.containsKey("ext") ? bundle.getString("ext") : null;
   }

   /**
    * The circle starts at the right edge, half-way down, and its radius reaches the far corner: a
    * 1080 by 168 view gives centre (1080, 84) and radius hypot(1080, 84), about 1083.3.
    */
   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   private void revealView(View view) {
      int cx = view.getWidth();
      int cy = view.getHeight() / 2;

      float radius = (float) Math.hypot(cx, cy);

      Animator animator =
          ViewAnimationUtils.createCircularReveal(
              view,
              cx,
              cy,
              0,
              radius);

      animator.setDuration(200);
      view.setVisibility(View.VISIBLE);
      animator.start();
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out);
   }

   @Override
   public Object get() {
      return getSearchComponent();
   }

   /**
    * Built once on first use and cached, so get and release share one component.
    */
   public SearchComponent getSearchComponent() {
      if (component == null) {
         component = getActivityComponent().searchComponent()
             .searchModule(new SearchModule(this)).build();
      }
      return component;
   }

   @Override
   public void release() {
      // Fills this activity's injected fields through the search component.
      getSearchComponent().injectSearchActivity(this);
   }

   @com.squareup.otto.Subscribe
   public void search(final SearchWordEvent event) {
      searching = true;
      KeyboardUtils.hideKeyboard(searchBar);

      final HotWord hotWord = event.getHotWord();

      final String query = hotWord.word();

      final String enjoyUrl = hotWord.enjoyUrl();
      if (!StringUtils.isEmpty(enjoyUrl)) {
         // route enjoy link
         startActivity(enjoyLinkRouter.resolveDefault(enjoyUrl));
         searching = false;
      } else {
         ViewAnimUtils.showAndHideOthers(content, new View[]{suggestionView});
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               showSearchResults(query, event.getKeyword());
            }
         }, 50);
      }

      if (event.isTracked()) {
         historyManager.addWord(hotWord);
      }

      analytics.newEvent(event.getKeyword())
          .putString("query", query)
          .putString("current_tab_name", currentTabName)
          .putString("current_tab_index", String.valueOf(currentTabIndex))
          .track();
   }

   final void showSearchResults(String text, String keyword) {
      // set search word
      if (!StringUtils.isEmpty(text)) {
         // Setting the text fires the watcher, but searching is still true so no suggestions open;
         // the cursor moves to the end.
         searchBar.setText(text);
         searchBar.setSelection(text.length());
      }

      switchFragment(SearchResultsFragment.newInstance(text, extra, keyword, currentTabName, currentTabIndex),
          getCurrentFragmentTag(), "tag_search_fragment");
   }

   private void animateShadow(boolean show) {
      // Showing fades to full alpha and sets VISIBLE at the end. Hiding fades out, sets GONE, then
      // resets alpha to 1 so the view is opaque when shown again.
      if (show) {
         shadowView.animate().alpha(1.0f).setDuration(200)
             .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                   shadowView.setVisibility(View.VISIBLE);
                }
             }).start();
      } else {
         shadowView.animate().alpha(0).setDuration(200)
             .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                   shadowView.setVisibility(View.GONE);
                   shadowView.setAlpha(1.0f);
                }
             }).start();
      }
   }

   final void switchFragment(Fragment fragment, String oldFragmentTag, String newFragmentTag) {
      // The old fragment is removed in its own transaction before the replace.
      Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(oldFragmentTag);
      if (oldFragment != null) {
         getSupportFragmentManager().beginTransaction()
             .remove(oldFragment)
             .commit();
      }

      // Results hide the shadow and keep extra; any other fragment shows the shadow and drops
      // extra so a later search does not reuse the link's ext.
      if (fragment instanceof SearchResultsFragment) {
         animateShadow(false);
      } else {
         animateShadow(true);
         extra = null;
      }

      getSupportFragmentManager().beginTransaction()
          .replace(R.id.content, fragment, newFragmentTag)
          .commit();

      searching = false;
   }

   final boolean isHotFragmentShown() {
      // The tag alone is not enough, since the suggestion view can hide the content container.
      return getSupportFragmentManager().findFragmentByTag("tag_hot_fragment") != null
          && content.getVisibility() == View.VISIBLE;
   }

   private String getPageName(boolean showHotWord) {
      // Hot words opened from the home tab report "homepage"; any other tab reports its name,
      // which may be null; results always report "search_results".
      if (!showHotWord) {
         return "search_results";
      }
      return HomeActivity.PageType.PAGE_HOME.getTitle().equals(currentTabName) ? "homepage" : currentTabName;
   }
}
