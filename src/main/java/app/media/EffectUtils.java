/*
 * Static helpers that turn small int codes into names or framework values and back, plus
 * string-building and forwarding shortcuts. computeState and visibilityToState turn a View's
 * visibility into state codes 2, 3 and 4, the same codes finalStateName names. applyVisibility
 * goes the other way, turning a code into removal from the parent or a visibility change.
 * logWithLevel maps numeric levels 10 to 50 onto android.util.Log calls, and DlnaQuery builds its
 * log tag with concatThree.
 */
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
    public static void bindSliderValue(SliderValueListener listener, Object object, float value, boolean flag)
    {
        // The cast throws ClassCastException if object is not a Slider; the value reaches the
        // listener unchanged.
        Slider slider = (Slider)object;
        listener.onValueChanged(value);
    }

    public static void dispatchItem(SampleOutput output, ByteReader reader, int length)
    {
        // Forwards exactly length bytes from reader to the output, passing 0 as the third
        // argument.
        output.sampleData(reader, length, 0);
    }

    /**
     * Codes 1 to 5 have names; any other code returns the literal string "null", not a null
     * reference.
     */
    public static String cacheSourceName(int source)
    {
        switch(source)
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
        // The code is first mapped through Ordinals.ordinal. Case 0 detaches the view, cases 1 to
        // 3 pick a visibility, and any other result does nothing.
        switch(Ordinals.ordinal(i))
        {
        case 0:
            ViewGroup parent = (ViewGroup)view.getParent();
            // A view with no parent is left as it is.
            if(parent != null)
            {
                // The isLoggable check keeps the message string from being built when verbose
                // logging is off.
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
        // Only cases 1 to 3 reach here, with i reused to hold the View visibility constant.
        view.setVisibility(i);
    }

    public static String appendInt(int value, String prefix)
    {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendClass(Class type, String prefix)
    {
        return new StringBuilder(prefix).append(type).toString();
    }

    public static String appendAdapterInfo(RecyclerView recyclerView, StringBuilder builder)
    {
        // Appends the view's exceptionLabel() into the caller's builder, so the builder keeps the
        // text after the call.
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static void checkParameter(int value, String name)
    {
        // Treats 0 as a missing parameter. The exception gets its message from
        // NullChecks.parameterNullMessage and passes through NullChecks.sanitizeStackTrace with
        // the NullChecks class name before it is thrown.
        if(value == 0)
        {
            NullPointerException e = new NullPointerException(NullChecks.parameterNullMessage(name));
            NullChecks.sanitizeStackTrace(e, NullChecks.class.getName());
            throw e;
        } else
        {
            return;
        }
    }

    /**
     * Codes 1 to 3 have names; anything else returns the string "null".
     */
    public static String operationName(int operation) {
        switch (operation) {
            case 1:
                return "NONE";

            case 2:
                return "ADDING";

            case 3:
                return "REMOVING";
        }
        return "null";
    }


    /**
     * Codes 2, 3 and 4 match what visibilityToState returns for VISIBLE, GONE and INVISIBLE; 1 is
     * REMOVED.
     */
    public static String finalStateName(int state) {
        switch (state) {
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

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot)
    {
        // The inflater uses parent's context, but the layout is inflated into root, which need not
        // be the same group.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * Levels 10, 20, 30, 40 and 50 go to Log.v, d, i, w and e; any other level logs nothing. A
     * null tag or message is rejected before the level is checked.
     */
    public static void logWithLevel(String tag, int level, String message, Throwable throwable)
    {
        NullChecks.requireParameter(tag, "tag");
        NullChecks.requireParameter(message, "message");
        if(throwable != null)
        {
            switch (level) {
                case 10:
                    Log.v(tag, message.toString(), throwable);
                    return;

                case 20:
                    Log.d(tag, message.toString(), throwable);
                    return;

                case 30:
                    Log.i(tag, message.toString(), throwable);
                    return;

                case 40:
                    Log.w(tag, message.toString(), throwable);
                    return;

                case 50:
                    Log.e(tag, message.toString(), throwable);
                    return;
            }
        } else
        {
            switch (level)
            {
                case 10:
                    Log.v(tag, message.toString());
                    return;

                case 20:
                    Log.d(tag, message.toString());
                    return;

                case 30:
                    Log.i(tag, message.toString());
                    return;

                case 40:
                    Log.w(tag, message.toString());
                    return;

                case 50:
                    Log.e(tag, message.toString());
                    return;
            }
        }
    }

    public static String appendLong(StringBuilder builder, long value, String suffix)
    {
        // Writes into the caller's builder, so the same builder can be extended and read again.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Stages 1 to 6 have names; any other value returns the string "null".
     */
    public static String stageName(int stage)
    {
        switch(stage)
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

    public static StringBuilder buildStringBuilder(String first, String second, String third)
    {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder buildIntString(int value, String prefix, String suffix)
    {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void throwIfNotNullType(ModelItem item)
    {
        // Returns quietly only for null; any non-null item throws ClassCastException.
        if(item != null)
            throw new ClassCastException();
        else
            return;
    }

    public static boolean isFinalStage(int stage)
    {
        // Stages 1 to 3 give false and 4 to 5 give true; any other value runs throw null, which
        // raises NullPointerException.
        switch(stage)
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

    public static String appendClassWithSuffix(Class type, String prefix, String suffix)
    {
        return new StringBuilder(prefix).append(type).append(suffix).toString();
    }

    public static void throwIfNotNull(Object obj)
    {
        // Returns only for null; any other object throws ClassCastException.
        if(obj != null)
            throw new ClassCastException();
        else
            return;
    }

    public static void registerListener(TrackFormatBuilder builder, SampleOutput output)
    {
        // Builds a TrackFormat from the builder's current values and hands it to the output.
        output.format(new TrackFormat(builder));
    }

    public static void throwClassCast(Object obj)
    {
        // Throws ClassCastException whatever obj is.
        throw new ClassCastException();
    }

    public static int computeState(View view)
    {
        // A VISIBLE view whose alpha is exactly 0 counts as state 4, the same code as INVISIBLE.
        if(view.getAlpha() == 0.0F && view.getVisibility() == View.VISIBLE)
            return 4;
        return visibilityToState(view.getVisibility());
    }

    public static int visibilityToState(int visibility)
    {
        switch(visibility)
        {
        default:
            // Any value other than VISIBLE, INVISIBLE or GONE throws, for example "Unknown
            // visibility 7".
            throw new IllegalArgumentException(appendInt(visibility, "Unknown visibility "));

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
        // Passing the same instance twice, including two nulls, changes nothing.
        if(first == second)
            return;
        // Detaches the old one before attaching the new one; both calls receive null.
        if(second != null)
            second.detach(null);
        if(first != null)
            first.attach(null);
    }


    public static final TransportState toTransportState(int state)
    {
        // The state is mapped through Ordinals.ordinal. Ordinals 1 and 2 give PLAYING, 3 gives
        // PAUSED_PLAYBACK, 4 and 5 give STOPPED, and anything else, including 0, gives
        // NO_MEDIA_PRESENT.
        switch (Ordinals.ordinal(state)) {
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

    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix)
                .toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .toString();
    }

}
