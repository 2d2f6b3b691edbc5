package app.media;

import attach.Attachable;

import model.ModelItem;

import checks.NullChecks;

import extractor.SampleOutput;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import format.TrackFormat;
import format.TrackFormatBuilder;

import org.fourthline.cling.support.model.TransportState;

import parse.ByteReader;

import enums.Ordinals;

import widget.SliderValueListener;

public abstract class EffectUtils
{
    public static void bindSliderValue(SliderValueListener listener, Object object, float f, boolean flag)
    {
        Slider slider = (Slider)object;
        listener.onValueChanged(f);
    }

    public static void dispatchItem(SampleOutput output, ByteReader reader, int i)
    {
        output.sampleData(reader, i, 0);
    }

    public static String cacheSourceName(int i)
    {
        switch(i)
        {
        default:
            return "null";

        case 1:
            return "LOCAL";

        case 2:
            return "REMOTE";

        case 3:
            return "DATA_DISK_CACHE";

        case 4:
            return "RESOURCE_DISK_CACHE";

        case 5:
            return "MEMORY_CACHE";
        }
    }

    public static final void applyVisibility(View view, int i)
    {
        switch(Ordinals.ordinal(i))
        {
        case 0:
            ViewGroup parent = (ViewGroup)view.getParent();
            if(parent != null)
            {
                if(Log.isLoggable("FragmentManager", Log.VERBOSE))
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parent);
                parent.removeView(view);
            }
            return;

        case 2:
            if(Log.isLoggable("FragmentManager", Log.VERBOSE))
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            i = View.GONE;
            break;

        case 3:
            if(Log.isLoggable("FragmentManager", Log.VERBOSE))
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            i = View.INVISIBLE;
            break;

        case 1:
            if(Log.isLoggable("FragmentManager", Log.VERBOSE))
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            i = View.VISIBLE;
            break;

        default:
            return;
        }
        view.setVisibility(i);
    }

    public static String appendInt(int i, String s)
    {
        return new StringBuilder(s).append(i).toString();
    }

    public static String appendClass(Class class1, String s)
    {
        return new StringBuilder(s).append(class1).toString();
    }

    public static String appendAdapterInfo(RecyclerView recyclerview, StringBuilder stringbuilder)
    {
        stringbuilder.append(recyclerview.exceptionLabel());
        return stringbuilder.toString();
    }

    public static void checkParameter(int i, String s)
    {
        if(i == 0)
        {
            NullPointerException e = new NullPointerException(NullChecks.parameterNullMessage(s));
            NullChecks.sanitizeStackTrace(e, NullChecks.class.getName());
            throw e;
        } else
        {
            return;
        }
    }

    public static String operationName(int i) {
        switch (i) {
            case 1:
                return "NONE";

            case 2:
                return "ADDING";

            case 3:
                return "REMOVING";
        }
        return "null";
    }


    public static String finalStateName(int i) {
        switch (i) {
            case 1:
                return "REMOVED";

            case 2:
                return "VISIBLE";

            case 3:
                return "GONE";

            case 4:
                return "INVISIBLE";
        }
        return "null";
    }

    public static View inflateView(ViewGroup viewgroup, int i, ViewGroup viewgroup1, boolean flag)
    {
        return LayoutInflater.from(viewgroup.getContext()).inflate(i, viewgroup1, flag);
    }

    public static void logWithLevel(String s, int i, String s1, Throwable throwable)
    {
        NullChecks.requireParameter(s, "tag");
        NullChecks.requireParameter(s1, "message");
        if(throwable != null)
        {
            switch (i) {
                case 10:
                    Log.v(s, s1, throwable);
                    return;

                case 20:
                    Log.d(s, s1, throwable);
                    return;

                case 30:
                    Log.i(s, s1, throwable);
                    return;

                case 40:
                    Log.w(s, s1, throwable);
                    return;

                case 50:
                    Log.e(s, s1, throwable);
                    return;
            }
        } else
        {
            switch (i)
            {
                case 10:
                    Log.v(s, s1);
                    return;

                case 20:
                    Log.d(s, s1);
                    return;

                case 30:
                    Log.i(s, s1);
                    return;

                case 40:
                    Log.w(s, s1);
                    return;

                case 50:
                    Log.e(s, s1);
                    return;
            }
        }
    }

    public static String appendLong(StringBuilder stringbuilder, long l, String s)
    {
        stringbuilder.append(l);
        stringbuilder.append(s);
        return stringbuilder.toString();
    }

    public static String stageName(int i)
    {
        switch(i)
        {
        default:
            return "null";

        case 1:
            return "INITIALIZE";

        case 2:
            return "RESOURCE_CACHE";

        case 3:
            return "DATA_CACHE";

        case 4:
            return "SOURCE";

        case 5:
            return "ENCODE";

        case 6:
            return "FINISHED";
        }
    }

    public static StringBuilder buildStringBuilder(String s, String s1, String s2)
    {
        return new StringBuilder(s).append(s1).append(s2);
    }

    public static StringBuilder buildIntString(int i, String s, String s1)
    {
        return new StringBuilder(s).append(i).append(s1);
    }

    public static void throwIfNotNullType(ModelItem item)
    {
        if(item != null)
            throw new ClassCastException();
        else
            return;
    }

    public static boolean isFinalStage(int i)
    {
        switch(i)
        {
        default:
            throw null;

        case 1:
        case 2:
        case 3:
            return false;

        case 4:
        case 5:
            return true;
        }
    }

    public static String appendClassWithSuffix(Class class1, String s, String s1)
    {
        return new StringBuilder(s).append(class1).append(s1).toString();
    }

    public static void throwIfNotNull(Object obj)
    {
        if(obj != null)
            throw new ClassCastException();
        else
            return;
    }

    public static void registerListener(TrackFormatBuilder builder, SampleOutput output)
    {
        output.format(new TrackFormat(builder));
    }

    public static void throwClassCast(Object obj)
    {
        throw new ClassCastException();
    }

    public static int computeState(View view)
    {
        if(view.getAlpha() == 0.0F && view.getVisibility() == View.VISIBLE)
            return 4;
        return visibilityToState(view.getVisibility());
    }

    public static int visibilityToState(int i)
    {
        switch(i)
        {
        default:
            throw new IllegalArgumentException(appendInt(i, "Unknown visibility "));

        case View.VISIBLE:
            return 2;

        case View.INVISIBLE:
            return 4;

        case View.GONE:
            return 3;
        }
    }


    public static void swapListeners(Attachable first, Attachable second)
    {
        if(first == second)
            return;
        if(second != null)
            second.detach(null);
        if(first != null)
            first.attach(null);
    }


    public static final TransportState toTransportState(int i)
    {
        switch (Ordinals.ordinal(i)) {
            default:
                return TransportState.NO_MEDIA_PRESENT;
            case 5:
            case 4:
                return TransportState.STOPPED;
            case 3:
                return TransportState.PAUSED_PLAYBACK;
            case 1:
            case 2:
                return TransportState.PLAYING;
        }
    }

    public static String concatWithInt(int i, String s, String s1) {
        return new StringBuilder(s)
                .append(i)
                .append(s1)
                .toString();
    }

    public static String concatThree(String s, String s1, String s2) {
        return new StringBuilder(s)
                .append(s1)
                .append(s2)
                .toString();
    }

    public static String concatFour(String s, String s1, String s2, String s3) {
        return new StringBuilder(s)
                .append(s1)
                .append(s2)
                .append(s3)
                .toString();
    }

}
