package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.c.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_PromotionStyleModel_Data
  extends $AutoValue_PromotionStyleModel_Data
{
  AutoValue_PromotionStyleModel_Data(List<PromotionStyleModel.ProductItemContent> productPromotions)
  {
    super(productPromotions);
  }
  
  /**
   * Adapter for PromotionStyleModel.Data. The JSON key is "promotions", while the field is
   * productPromotions.
   */
  public static final class GsonTypeAdapter
    extends w<PromotionStyleModel.Data>
  {
    private List<PromotionStyleModel.ProductItemContent> defaultProductPromotions = null;
    private final w<List<PromotionStyleModel.ProductItemContent>> productPromotionsAdapter;
    
    public GsonTypeAdapter(f_2 gson)
    {
      // Each entry of "promotions" is read as a ProductItemContent through the list adapter built
      // here.
      this.productPromotionsAdapter = gson.a(a_2.a(List.class, PromotionStyleModel.ProductItemContent.class));
    }
    
    public PromotionStyleModel.Data read(com.google.a.d.a_2 reader)
      throws IOException
    {
      if (reader.f() == b_2.NULL)
      {
        reader.j();
        return null;
      }
      reader.c();
      // Missing, NULL or unknown keys leave productPromotions at its default, which is null unless
      // setDefaultProductPromotions was called.
      List<PromotionStyleModel.ProductItemContent> productPromotions = this.defaultProductPromotions;
      while (reader.e())
      {
        String name = reader.g();
        if (reader.f() == b_2.NULL)
        {
          reader.j();
          continue;
        }
        switch (name)
        {
        case "promotions": 
          productPromotions = this.productPromotionsAdapter.read(reader);
          break;
        default: 
          reader.n();
          break;
        }
      }
      reader.d();
      return new AutoValue_PromotionStyleModel_Data(productPromotions);
    }
    
    public GsonTypeAdapter setDefaultProductPromotions(List<PromotionStyleModel.ProductItemContent> defaultProductPromotions)
    {
      this.defaultProductPromotions = defaultProductPromotions;
      return this;
    }
    
    public void write(c_2 writer, PromotionStyleModel.Data data)
      throws IOException
    {
      if (data == null)
      {
        writer.f();
        return;
      }
      writer.d();
      // Written under "promotions" so the output matches what read() expects.
      writer.a("promotions");
      this.productPromotionsAdapter.write(writer, data.productPromotions());
      writer.e();
    }
  }
}
