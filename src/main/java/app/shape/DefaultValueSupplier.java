/*
 * Holds an id and a flag chosen by the caller. getInstance creates the shared fallback
 * PowerSaverData lazily under this object's lock, and get returns its argument unchanged.
 */
package app.shape;

import android.content.Context;

import app.devicehealth.PowerSaverData;

import com.samsung.android.gtscell.data.GtsSupplier;

/**
 * One class for several small jobs, picked by id: 17 is the lock and accessor of the PMS
 * PowerSaverData, 18 a plain lock, 23 the value of a placeholder settings-search item; other ids
 * only mark a module.
 */
public final class DefaultValueSupplier implements GtsSupplier {
   public final int id;
   public final boolean flag;

   public DefaultValueSupplier(int id, boolean flag) {
      this.id = id;
      this.flag = flag;
   }

   /**
    * The PMS PowerSaverData of the process, made on first use.
    */
   public PowerSaverData getInstance(Context context) {
      synchronized (this) {
         // The first context passed is the one kept; later calls ignore their context and get the
         // same object.
         if (PowerSaverData.fallbackInstance == null) {
            PowerSaverData.fallbackInstance = new PowerSaverData(context, 1);
         }
         return PowerSaverData.fallbackInstance;
      }
   }

   /**
    * The placeholder item keeps what the builder holds.
    */
   @Override
   public Object get(Object builder) {
      return builder;
   }
}
