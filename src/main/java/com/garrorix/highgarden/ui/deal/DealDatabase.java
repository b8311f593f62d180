/*
 * Wraps DealService requests as RxJava observables for the deal screens: channel labels, product
 * pages, deal detail and channel banners. For labels, a failed request is replaced by a single
 * id-0 "全部" label. The list is then split into single labels with an id-0 label guaranteed, and
 * filtered so the id-0 label survives and other labels need a positive product count. Deal detail
 * passes through ProductUsageDateMap, which rewrites the usage tips in place. Banner lists are
 * split into one emission per banner before the final `c` call.
 */
package com.garrorix.highgarden.ui.deal;

import com.garrorix.highgarden.lib.api.model.DealLabel;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import timber.log.Timber;

public class DealDatabase {

  /**
   * Every public method delegates to this service; the class holds no other state.
   */
  private final DealService dealService;

  public DealDatabase(DealService dealService) {
    this.dealService = dealService;
  }

  /**
   * 获取频道下的分类
   */
  public Observable<List<DealLabel>> getLabelsByCity(long channelId) {
    // The order matters: onErrorReturn comes before lift so the fallback list also goes through
    // AddDefaultOperator. The operator emits single DealLabel items, which is what LabelsFilter (a
    // per-label Func1) expects. Example: the server returns [{id 5, count 0}, {id 7, count 3}];
    // the operator emits 5, 7 and then a new id-0 label; the filter keeps 7 and 0.
    return dealService.searchLabelsByCity(channelId)
        .onErrorReturn(new ReturnDefaultLabel())
        .lift(new AddDefaultOperator())
        .a(new LabelsFilter())
        .c();
  }

  /**
   * 获取分类下的商品列表
   */
  public Observable<List<GarrorixDeal>> getProductsByLabel(int start, long channelId, int page) {
    // The page size is fixed at 20 items.
    return dealService.searchProductsByLabel(channelId, start, page, 20);
  }

  /**
   * 获取频道下的商品列表
   */
  @Deprecated
  public Observable<List<GarrorixDeal>> getProductsByChannel(long channelId, int page) {
    return dealService.getProductsByChannel(channelId, page, 20);
  }

  /**
   * 获取deal详情
   */
  public Observable<GarrorixDeal> getDealDetail(long dealId) {
    // Each detail result has its usage tips rewritten by ProductUsageDateMap before callers see
    // it.
    return dealService.getProductDetail(dealId).c(new ProductUsageDateMap());
  }

  public Observable<List<EnjoyBanner>> getBannersByChannel(long channelId) {
    return dealService.getListBannerByChannel(channelId)
        .b(new Func1<List<EnjoyBanner>, Observable<EnjoyBanner>>() {
          @Override
          public Observable<EnjoyBanner> call(List<EnjoyBanner> bannerInfos) {
            // Turns the banner list into one emission per banner.
            return Observable.from(bannerInfos);
          }
        })
        .c();
  }

  /**
   * Used on any label request error: it logs the throwable and substitutes a one-element list
   * holding the id-0 "全部" label, so the label list is never empty after an error.
   */
  static class ReturnDefaultLabel implements Func1<Throwable, List<DealLabel>> {
    @Override
    public List<DealLabel> call(Throwable throwable) {
      Timber.c(throwable, "get deal labels errors");
      DealLabel dealLabel = new DealLabel();
      dealLabel.setLabelId(0);
      dealLabel.setLabelName("全部");
      return GarrorixCollections.listOf(dealLabel);
    }
  }

  /**
   * The id-0 label is always kept, whatever its product count. Null labels are dropped, as are
   * other labels with a product count of zero or below.
   */
  static class LabelsFilter implements Func1<DealLabel, Boolean> {
    @Override
    public Boolean call(DealLabel dealLabel) {
      if (dealLabel == null) {
        return false;
      }

      if (dealLabel.getLabelId() == 0) {
        return true;
      }

      if (dealLabel.getProductCount() <= 0) {
        return false;
      }

      return true;
    }
  }

  /**
   * Mutates the deal's tip list in place and returns the same deal object. A null deal, a deal
   * without an extension, or one with null or empty tips is returned unchanged.
   */
  static class ProductUsageDateMap implements Func1<GarrorixDeal, GarrorixDeal> {

    /**
     * Day-precision format shared by every instance of this mapper.
     */
    static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public GarrorixDeal call(GarrorixDeal deal) {
      if (deal == null || deal.getDealExtension() == null) {
        return deal;
      }
      List<String> usageTips = deal.getDealExtension().getTips();
      if (!GarrorixCollections.isNullOrEmpty(usageTips)) {
        appendUsageNotes(deal, usageTips);
        // Writes back the same list instance that appendUsageNotes edited.
        deal.getDealExtension().setTips(usageTips);
      }
      return deal;
    }

    // 追加使用说明
    private void appendUsageNotes(GarrorixDeal deal, List<String> usageTips) {

      if (GarrorixCollections.isNullOrEmpty(usageTips)) {
        return;
      }

      // iterator.remove is used because removing from the list inside a for-each loop would throw
      // ConcurrentModificationException.
      Iterator<String> iterator = usageTips.iterator();
      while (iterator.hasNext()) {
        String tip = iterator.next();
        // Empty tips are skipped, so they are kept in the list rather than removed.
        if (Strings.isEmpty(tip)) {
          continue;
        }

        // 删除使用日期行
        if (tip.startsWith("使用日期")) {
          iterator.remove();
          continue;
        }

        if (tip.contains("enjoyricebook")) {
          iterator.remove();
          continue;
        }

        if (tip.contains("发票")) {
          iterator.remove();
          continue;
        }

        if (tip.contains("退款")) {
          iterator.remove();
        }
      }

      // The regenerated date line goes first. The refund policy (if any) and the invoice notice
      // are appended, so the final order is: date, surviving tips, refund, invoice.
      usageTips.add(0, "使用日期：" + formatUsageDate(deal) + "；");

      String refundPolicy = DealHelper.getRefundPolicy(deal);
      if (!Strings.isEmpty(refundPolicy)) {
        usageTips.add(refundPolicy + "；");
      }
      usageTips.add("如需开具发票，请具体咨询商户");
    }

    private String formatUsageDate(GarrorixDeal deal) {
      // The threshold is one day in milliseconds, 86,400,000. Example: begin 0 and end 86,400,000
      // give a difference equal to the threshold, so only the begin date is shown. End 86,400,001
      // gives "begin 至 end".
      return deal.getUseEndTime() - deal.getUseBeginTime() <= 1L * 24L * 60L * 60L * 1000L ?
          dateFormat.format(deal.getUseBeginTime())
          : dateFormat.format(deal.getUseBeginTime()) + " 至 " + dateFormat.format(deal.getUseEndTime());
    }

  }

  // 添加“全部”
  static class AddDefaultOperator implements Observable.Operator<DealLabel, List<DealLabel>> {

    /**
     * Splits each upstream list into separate DealLabel emissions and adds an id-0 label when none
     * is present. Errors and completion are forwarded unchanged.
     */
    @Override
    public Subscriber<? super List<DealLabel>> call(final Subscriber<? super DealLabel> subscriber) {

      return new Subscriber<List<DealLabel>>() {
        @Override
        public void onCompleted() {
          subscriber.onCompleted();
        }

        @Override
        public void onError(Throwable throwable) {
          subscriber.onError(throwable);
        }

        @Override
        public void onNext(List<DealLabel> dealLabels) {
          // Copies into a fresh list so the upstream list is not modified. A null list is treated
          // as empty, in which case only the default label is emitted.
          List<DealLabel> newList = GarrorixCollections.newList();
          if (dealLabels != null) {
            newList.addAll(dealLabels);
          }
          boolean hasDefault = false;
          for (DealLabel label : newList) {
            if (label.getLabelId() == 0) {
              hasDefault = true;
              break;
            }
          }
          // A missing default label is appended at the end. An existing id-0 label keeps its
          // position and is not duplicated.
          if (!hasDefault) {
            DealLabel defaultLabel = new DealLabel();
            defaultLabel.setLabelId(0);
            defaultLabel.setLabelName("全部");
            newList.add(defaultLabel);
          }

          // Each label becomes its own onNext call; the list itself is never passed downstream.
          for (DealLabel list : newList) {
            subscriber.onNext(list);
          }
        }
      };
    }
  }
}
