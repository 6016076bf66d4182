/*
 * Estimates calories burned from body weight and elapsed seconds, using a fixed table of
 * per-minute rates grouped by weight bracket.
 */
package com.obveria.trainingsdk.legacy.api.model;

import java.util.ArrayList;

public class KCalBurn
{
    private ArrayList<KCalData> mList = new ArrayList<>();



    /**
     * Keep these entries in ascending weight order, because the lookup in getKCalBurn depends on
     * it.
     */
    public KCalBurn()
    {
        mList.add(new KCalData(50,11.7f));
        mList.add(new KCalData(55,12.8f));
        mList.add(new KCalData(60,14.2f));
        mList.add(new KCalData(65,15.5f));
        mList.add(new KCalData(70,17.0f));
        mList.add(new KCalData(75,18.8f));
        mList.add(new KCalData(80,20.7f));
        mList.add(new KCalData(85,22.7f));
        mList.add(new KCalData(90,25.0f));
        mList.add(new KCalData(95,27.5f));
        mList.add(new KCalData(100,30.3f));

    }

    /**
     * Uses the lightest bracket at or above the given weight. For example, 72 kg, 120 s and
     * ponderation 1 stop at the 75 bracket (18.8), giving 120*18.8/60 = 37.6.
     */
    public float getKCalBurn(float weight,int seconds,float ponderation)
    {

        int j = mList.size()-1;

        // Weights over 100 break out of the loop at once and keep this top rate; weights under 50
        // run through to 11.7.
        float kcal=mList.get(j).getKCals();

        // Walk down from the heaviest bracket to the lowest one that still covers the weight
        for(int i=j;i>=0;i--)
        {
            if(weight<=mList.get(i).getWeight())
            {
                kcal=mList.get(i).getKCals();
            }
            else
            {
                break;
            }
        }

        // seconds*kcal is a float, so no integer truncation happens before the division by 60.
        return (seconds*kcal/KCalData.SECONDS)*ponderation;
    }

    private class KCalData
    {
        public static final int SECONDS = 60;
        private int mWeight;
        private float mKCals;

        public int getWeight()
        {
            return mWeight;
        }

        public float getKCals()
        {
            return mKCals;
        }


        public KCalData(int weight,float kcals)
        {
            mWeight = weight;
            mKCals = kcals;
        }

    }
}
