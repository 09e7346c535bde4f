/*
 * Drives one meditation screen that layers looping local sounds over an optional remote stream
 * played by a single ExoPlayer. The local sounds are a brainwave tone, an om chant, a meditation
 * loop and one of six nature sounds. Each button keeps a 0/1 flag, so one click starts its sound
 * and the next stops it. The nature sounds and the streams also clear their siblings' flags, so at
 * most one in each group is marked on. The four MediaPlayers, the click SoundPool, the sleep timer
 * and several flags are static, and four release helpers tear the players down in the same order
 * from Stop, the sleep timer and the exit dialog.
 */
package com.app.binmeditationpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class MainActivity extends Activity {

    /**
     * The brainwave tone chosen in the frequency dialog. Each wave button releases the current
     * instance and assigns a fresh one from MediaPlayer.create, so code must reread this field
     * rather than hold on to an older player.
     */
    public static MediaPlayer MyMp;

    /**
     * The om chant toggled by btnOm; onOf_om records whether it is meant to be playing.
     */
    public static MediaPlayer mpOm;

    /**
     * The meditation loop toggled by btnMeditationLoop together with onOf_MediLoop. Every stream
     * button releases it before acting, so the loop and a stream do not play together.
     */
    public static MediaPlayer mpMeditationLoop;

    /**
     * The single nature-sound player shared by the forest, jungle, sea, river, rain and fire
     * buttons. Each of those buttons releases it before deciding whether to start its own sound,
     * so two nature sounds never overlap.
     */
    public static MediaPlayer Mp;

    /**
     * Plays the short button click. soundIDclick is the id returned when the click sample was
     * loaded into this pool, and every play call passes it.
     */
    public static SoundPool sp;

   /**
    * Activity-private preferences holding "launchNumber", the count of earlier launches, and
    * "rated", which becomes 1 once the rating prompt's Rate button is pressed.
    */
   public static SharedPreferences sPref;

   public static SharedPreferences sPrefConsent;

   public static int soundIDclick;

   /**
    * The sleep timer. startedTimer becomes 1 after the first timer starts, and from then on each
    * new timer cancels the previous one before replacing it, so only the latest choice ends the
    * session.
    */
   public static  CountDownTimer myTimer;

   public static int startedTimer;

   /**
    * Timer length in milliseconds. The OK button sets it to the chosen minutes times 60000, and
    * onFinish puts it back to 40000000 after the timer fires. The value only matters at the moment
    * a CountDownTimer is built from it.
    */
   public static double schotchikSetTo = 40000000;

    /**
     * valInt is the spinner text parsed when OK is pressed; val below is that text as last
     * selected, such as "10".
     */
    public static int valInt;

    public static String val;

    public static AudioManager audio;

    public static Animation rotateSpeed;

    public static Animation rotateSpeedOut;

    public static Animation rotateIdle;

    public static Animation head;

    /**
     * Milliseconds to wait before the frequency dialog appears the first time it is opened; later
     * openings show it at once.
     */
    private static int delay = 1500;

    public int onOf = 0;

    /**
     * Static 0/1 flags for the local sounds: onOf_om for the chant, onOf_MediLoop for the
     * meditation loop, and onOf_Sound1 to onOf_Sound6 for forest, jungle, sea, river, rain and
     * fire in that order. Being static, they stay in step with the static players when the
     * activity is rebuilt.
     */
    public static int onOf_om;
    public static int onOf_MediLoop;
    public static int onOf_Sound1;
    public static int onOf_Sound2;
    public static int onOf_Sound3;
    public static int onOf_Sound4;
    public static int onOf_Sound5;
    public static int onOf_Sound6;

    /**
     * Spinner choices in minutes. Each entry must parse as an int, because the timer's OK button
     * passes the chosen text to Integer.valueOf.
     */
    String[] sp1 = {"1", "2", "3", "5", "7", "10", "15", "20", "25", "30"};

    Spinner spn;

    /**
     * Loading indicator shown when a stream starts. pbAnim's end listener hides it again, so it
     * stays visible for one run of the animation unless a stop branch clears it first.
     */
    public ProgressBar pb;
    public static Animation pbAnim;

    public Dialog dialogRating;

    /**
     * Set to 1 on the first opening of the frequency dialog, which takes the delayed show path
     * only that once.
     */
    public int freqDone = 0;

    public int internet = 0;

    ImageView Wave;

    ImageView Timer;

    ImageView btnFreq;

    ImageView btnOm;
    ImageView btnMeditationLoop;

    ImageView forest;

    ImageView jungle;

    ImageView sea;

    ImageView river;

    ImageView rain;

    ImageView fire;

    public static TextView tv;

    ImageView btnStop;

    /**
     * launchNum is the stored count read before this launch adds one to it. rated is 1 once the
     * user has pressed Rate in the launch prompt. Together they decide whether the rating dialog
     * opens.
     */
    public int launchNum = 0;
    public  int rated = 0;

    /**
     * lay is the screen background: it is swapped to an image per stream and back to back2 on
     * stop. lay11 to lay1010 are highlight strips for the ten stream buttons in this order: om,
     * ascension, across the sky, etherea, astral voices, breathing light, deep beneath the
     * dreaming, in the wake of dreams, loving angel and vision quest. The playing stream's strip
     * is orange and the rest are black.
     */
    RelativeLayout lay;
    RelativeLayout lay11;
    RelativeLayout lay22;
    RelativeLayout lay33;
    RelativeLayout lay44;
    RelativeLayout lay55;
    RelativeLayout lay66;
    RelativeLayout lay77;
    RelativeLayout lay88;
    RelativeLayout lay99;
    RelativeLayout lay1010;

    public ImageView b_breathing_light;
    public ImageView b_loving_angel;
    public ImageView b_astral_voices;
    public ImageView b_across_the_sky;

    public ImageView b_ascension;
    public ImageView b_om_mantra;
    public ImageView b_etherea;

    public ImageView b_deep_beneath_the_dreaming;

    public ImageView b_in_the_wake_of_dreams;

    public ImageView b_vision_quest;

    /**
     * One 0/1 flag per stream. A stream's start branch sets its own flag to 1 and the other nine
     * to 0, so at most one is 1. isPlayingStream is 1 from a stream's start until it is stopped,
     * and the shutdown paths test it before stopping the ExoPlayer.
     */
    public int zvukOnOfMantraOm = 0;
    public int zvukOnOfBreathingLight = 0;
    public int zvukOnOfAllLovingAngel = 0;
    public int zvukOnOfAstralVoices = 0;
    public int zvukOnOfInTheWakeOfDream= 0;
    public int zvukOnOfAscension= 0;
    public int zvukOnOfEtherea= 0;
    public int zvukOnOfAcrossTheSky= 0;
    public int zvukOnOfDeepBeneathTheDreaming= 0;
    public int zvukOnOfVisionQuest= 0;
    public int isPlayingStream = 0;

    public ConnectivityManager ConnectionManager;
    public NetworkInfo networkInfo;

    /**
     * One player and one view serve all ten streams. Each start calls prepare with a different
     * source, replacing whatever was loaded before.
     */
    public SimpleExoPlayer exoPlayer;
    public SimpleExoPlayerView exoPlayerView;
    public TrackSelector trackSelector;
    /**
     * Each source is built once in onCreate from the matching address and reused on every start of
     * that stream.
     */
    public MediaSource mediaSourceOmMAntra;

    public MediaSource mediaSourceBreathingLight;

    public MediaSource mediaSourceAlllovingAngel;

    public MediaSource mediaSourceAstralVoices;

    public MediaSource mediaSourceInTheWakeOfDream;

    public MediaSource mediaSourceAscension;

    public MediaSource mediaSourceEtherea;

    public MediaSource mediaSourceAcrossTheSky;

    public MediaSource mediaSourceDeepBeneathTheDreaming;

    public MediaSource mediaSourceVisionQuest;

    /**
     * Shared by all ten sources. The meter feeds adaptive track selection, the HTTP factory
     * fetches the files, and the extractors factory parses the downloaded container.
     */
    public BandwidthMeter bandwidthMeter;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public ExtractorsFactory extractorsFactory;

    /**
     * Remote MP4 addresses, one per stream button. Each is parsed to a Uri and wrapped in a
     * MediaSource in onCreate, so changing one affects only its own button.
     */
    String videoURLBreathingLight = "https://player.vimeo.com/external/342433185.sd.mp4?s=8facd87a1f180e9cf02a454bb2ffbe851c9d5d5b&profile_id=164";

    String videoURLAlllovingAngel = "https://player.vimeo.com/external/342430336.sd.mp4?s=4bcf2b21c30ad8b51466f8da26b84a23b27dfbc4&profile_id=165";

    String videoURLAstralVoices = "https://player.vimeo.com/external/342425520.sd.mp4?s=de16b43acf1e56abe04a1d05c5eefab9a1ea9606&profile_id=164";

    String videoURLInTheWakeOfDream = "https://player.vimeo.com/external/342575569.sd.mp4?s=3390be677a86005b899caf073650e504c511e6ff&profile_id=165";

    String videoURLAscension = "https://player.vimeo.com/external/342298268.sd.mp4?s=10fb50adcfd9bb7e1fb8cc58b68ed6ddcab101dc&profile_id=165";

    String videoURLEtherea = "https://player.vimeo.com/external/342307457.sd.mp4?s=eb91f402da3c7069f9d8e4eb689f16de7a2a6fbd&profile_id=165";

    String videoURLAcrossTheSky = "https://player.vimeo.com/external/342282004.sd.mp4?s=ba0f54f05c5356be288e4943135f5e271b28326f&profile_id=165";

    String videoURLDeepBeneathTheDreaming = "https://player.vimeo.com/external/342567152.sd.mp4?s=6f5ecb3e0cef5bab00a52abf4a81d054f8ca3741&profile_id=164";

    String videoURLMantraOmMeditation = "https://player.vimeo.com/external/342267348.sd.mp4?s=4fd092f4cb6646dc288ba15f49650587917f8d68&profile_id=165";

    String videoURLVisionQuest = "https://player.vimeo.com/external/342581825.sd.mp4?s=6fb5a4993c70a673fa0f663ee08279ef82592421&profile_id=164";

    /**
     * Sets everything up in one pass: views, launch count and rating prompt, a network warning,
     * stream sources, all listeners, then the players, click pool and animations. The listeners
     * only run after onCreate returns, so they can use sp and the players that are created further
     * down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_main);

        // Default shared preferences, separate from the activity-private sPref that is read
        // further down.
        sPrefConsent = PreferenceManager
                .getDefaultSharedPreferences(this);

        exoPlayerView = findViewById(R.id.exo_player_view);

        pb = findViewById(R.id.progressBarLoad);
        // Kept hidden until a stream button starts loading.
        pb.setVisibility(View.INVISIBLE);

        btnMeditationLoop = findViewById(R.id.imageViewMusicBtn);
        btnOm = findViewById(R.id.imageViewOmBtn);
        btnStop = findViewById(R.id.imageViewStop);
        Wave = findViewById(R.id.imageViewWave);
        Timer = findViewById(R.id.imageViewTimer);

        forest = findViewById(R.id.imageViewForest);
        jungle = findViewById(R.id.imageViewJungle);
        sea = findViewById(R.id.imageViewSea);
        river = findViewById(R.id.imageViewRiver);
        rain = findViewById(R.id.imageViewRain);
        fire = findViewById(R.id.imageViewFire);
        btnFreq = findViewById(R.id.imageViewFreq);
        tv = findViewById(R.id.textViewFreq);

        lay = findViewById(R.id.RelLay);

        lay11 = findViewById(R.id.lay11);
        lay22 = findViewById(R.id.lay22);
        lay33 = findViewById(R.id.lay33);
        lay44 = findViewById(R.id.lay44);
        lay55 = findViewById(R.id.lay55);
        lay66 = findViewById(R.id.lay66);
        lay77 = findViewById(R.id.lay77);
        lay88 = findViewById(R.id.lay88);
        lay99 = findViewById(R.id.lay99);
        lay1010 = findViewById(R.id.lay1010);

        pbAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.spiner_out);
        // Hides the indicator when its animation ends, so the indicator is only visible while that
        // animation runs.
        pbAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }
            public void onAnimationRepeat(Animation a) {
            }
            public void onAnimationEnd(Animation a) {
                pb.setVisibility(View.INVISIBLE);
            }
        });

        b_breathing_light = findViewById(R.id.imageBreathingLight) ;
        b_loving_angel = findViewById(R.id.imageLovingAngel) ;
        b_astral_voices = findViewById(R.id.imageAstralVoices) ;
        b_across_the_sky = findViewById(R.id.imageAcrossTheSky) ;
        b_ascension = findViewById(R.id.imageAscension) ;
        b_om_mantra = findViewById(R.id.imageOmMantra) ;
        b_etherea = findViewById(R.id.imageEherea) ;
        b_deep_beneath_the_dreaming = findViewById(R.id.imageDeepBeneathDreaming) ;
        b_in_the_wake_of_dreams = findViewById(R.id.imageInTheWakeOfAdream) ;
        b_vision_quest = findViewById(R.id.imageVisionQuest) ;

        // Counts launches: the stored count is read, then stored again plus one with commit, which
        // writes synchronously. The first launch reads 0 and stores 1; the third reads 2 and
        // stores 3.
        sPref = getPreferences(MainActivity.MODE_PRIVATE);
        launchNum = sPref.getInt("launchNumber",0);
        rated = sPref.getInt("rated",0);

        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt("launchNumber",launchNum + 1);
        ed.commit();

        // Built on every launch but shown only on the launches selected below. The transparent
        // background and missing title leave rating_dialog's own layout as the whole look.
        dialogRating = new Dialog(MainActivity.this);
        dialogRating.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogRating.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRating.setContentView(R.layout.rating_dialog);
        dialogRating.setCancelable(true);
        Button bRate = dialogRating.findViewById(R.id.button_Rating);
        Button bNothanks = dialogRating.findViewById(R.id.button_No);
        // MULTIPLY blends yellow with each button's existing background instead of replacing it.
        bRate.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        bNothanks.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        bRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores rated=1 before leaving for the store, so the launch prompt does not open
                // again even if the user returns without rating.
                sp.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
                SharedPreferences.Editor ed = sPref.edit();
                ed.putInt("rated",1);
                ed.commit();
                // The market scheme opens the store app. When no installed app handles it,
                // startActivity throws ActivityNotFoundException and the web listing opens in a
                // browser instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.binmeditationpro")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.binmeditationpro")));
                }
            }
        });
        bNothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sp.play(soundIDclick, 0.3f, 0.3f, 0, 0, 1f);
                // Closing leaves rated at 0, so the prompt comes back on the next selected launch.
                dialogRating.cancel();
            }
        });
        // launchNum is the count before this launch's increment, so the counts 2, 5, 8 and 11 mean
        // the 3rd, 6th, 9th and 12th launches. The prompt opens on those launches only while rated
        // is 0, and on none after the 12th.
        if ((launchNum == 2 || launchNum == 5 || launchNum == 8 || launchNum == 11) && rated == 0) {
            dialogRating.show();
        }

        // Only warns. A missing active network and a network that is not connected get the same
        // toast, and nothing is disabled. Each stream button repeats the check when it is clicked.
        ConnectionManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = ConnectionManager.getActiveNetworkInfo();
        if (networkInfo== null ) {
            Toast.makeText(MainActivity.this,"Network Not Available, Some Features Require Internet Connection !",Toast.LENGTH_LONG).show();
        } else if(!networkInfo.isConnected()) {
            Toast.makeText(MainActivity.this,"Network Not Available, Some Features Require Internet Connection !",Toast.LENGTH_LONG).show();
        }

       //play stream
        bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive selection chooses tracks from the bandwidth meter's estimates.
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
        // The single player for all streams. It is created here and released in onDestroy.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(MainActivity.this, trackSelector);
        Uri VideoURImantraOm = Uri.parse(videoURLMantraOmMeditation);
        Uri VideoURBreathingLight = Uri.parse(videoURLBreathingLight);
        Uri VideoURI_AlllovingAngel = Uri.parse(videoURLAlllovingAngel);
        Uri VideoURI_AstralVoices = Uri.parse(videoURLAstralVoices);
        Uri VideoURI_InTheWakeOfDream = Uri.parse(videoURLInTheWakeOfDream);
        Uri VideoURI_Ascension = Uri.parse(videoURLAscension);
        Uri VideoURI_Etherea = Uri.parse(videoURLEtherea);
        Uri VideoURI_AcrossTheSky = Uri.parse(videoURLAcrossTheSky);
        Uri VideoURI_DeepBeneathTheDreaming = Uri.parse(videoURLDeepBeneathTheDreaming);
        Uri VideoURI_Vision_quest = Uri.parse(videoURLVisionQuest);
        // The argument is the user agent sent with each HTTP request.
        dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
        extractorsFactory = new DefaultExtractorsFactory();

        // The two nulls mean no event handler and no listener, so loading events are not reported
        // to this activity.
        mediaSourceOmMAntra = new ExtractorMediaSource(VideoURImantraOm, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceBreathingLight = new ExtractorMediaSource(VideoURBreathingLight, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceAlllovingAngel = new ExtractorMediaSource(VideoURI_AlllovingAngel, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceAstralVoices = new ExtractorMediaSource(VideoURI_AstralVoices, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceInTheWakeOfDream = new ExtractorMediaSource(VideoURI_InTheWakeOfDream, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceAscension = new ExtractorMediaSource(VideoURI_Ascension, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceEtherea = new ExtractorMediaSource(VideoURI_Etherea, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceAcrossTheSky = new ExtractorMediaSource(VideoURI_AcrossTheSky, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceDeepBeneathTheDreaming = new ExtractorMediaSource(VideoURI_DeepBeneathTheDreaming, dataSourceFactory, extractorsFactory, null, null);
        mediaSourceVisionQuest = new ExtractorMediaSource(VideoURI_Vision_quest, dataSourceFactory, extractorsFactory, null, null);


        //om
        b_om_mantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click sound plays before the network check, so it is heard even when the
                // toast follows.
                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                // Re-read on every click, because the state found in onCreate may have changed
                // since.
                networkInfo = ConnectionManager.getActiveNetworkInfo();
        if (networkInfo!= null && networkInfo.isConnected()) {
            // Set before the toggle branch; the stop branch below replaces it with back2.
            lay.setBackgroundResource(R.drawable.back_mantra_om);
            // The loop button is dimmed to white, disabled and hidden, and onOf_MediLoop is
            // cleared, so that when the button comes back its first press starts the loop.
            Release_mpMeditationLoop();
            btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            btnMeditationLoop.setEnabled(false);
            btnMeditationLoop.setVisibility(View.INVISIBLE);
            onOf_MediLoop = 0;
            // Stopping before either branch means switching from another stream never overlaps two
            // sources. The stop branch's own stop is then a repeat.
            exoPlayer.stop();

                // Clearing the other nine flags matters. For example, if ascension is on and om is
                // clicked, ascension's flag goes to 0, so a later click on ascension starts it
                // again instead of taking its stop branch.
                if (zvukOnOfMantraOm == 0) {
                    isPlayingStream = 1;
                    pb.setVisibility(View.VISIBLE);
                    // The indicator becomes visible, and pbAnim's end listener hides it when the
                    // animation finishes.
                    pb.startAnimation(pbAnim);
                    zvukOnOfMantraOm = 1;
                    zvukOnOfBreathingLight = 0;
                    zvukOnOfAllLovingAngel = 0;
                    zvukOnOfAstralVoices = 0;
                    zvukOnOfInTheWakeOfDream = 0;
                    zvukOnOfAscension = 0;
                    zvukOnOfEtherea = 0;
                    zvukOnOfAcrossTheSky = 0;
                    zvukOnOfDeepBeneathTheDreaming = 0;
                    zvukOnOfVisionQuest = 0;
                    try {
                        // Only the om strip turns orange. Every other strip goes black, which
                        // wipes out the previous stream's highlight.
                        lay11.setBackgroundResource(R.color.orange);
                        lay22.setBackgroundResource(R.color.black);
                        lay33.setBackgroundResource(R.color.black);
                        lay44.setBackgroundResource(R.color.black);
                        lay55.setBackgroundResource(R.color.black);
                        lay66.setBackgroundResource(R.color.black);
                        lay77.setBackgroundResource(R.color.black);
                        lay88.setBackgroundResource(R.color.black);
                        lay99.setBackgroundResource(R.color.black);
                        lay1010.setBackgroundResource(R.color.black);
                        // Attaches the view, loads the source, starts as soon as it is ready, and
                        // loops the single item indefinitely.
                        exoPlayerView.setPlayer(exoPlayer);
                        exoPlayer.prepare(mediaSourceOmMAntra);
                        exoPlayer.setPlayWhenReady(true);
                        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                    } catch (Exception exp) {
                        Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                    }
                } else if (zvukOnOfMantraOm == 1) {
                    lay.setBackgroundResource(R.drawable.back2);
                    zvukOnOfMantraOm = 0;
                    exoPlayer.stop();
                    isPlayingStream = 0;
                    lay11.setBackgroundResource(R.color.black);
                    pb.setVisibility(View.INVISIBLE);
                    pb.clearAnimation();
                    btnMeditationLoop.setEnabled(true);
                    btnMeditationLoop.setVisibility(View.VISIBLE);
                }

            } else{
            Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
        }

            }
        });

// ascension
        b_ascension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // Same toggle as the om stream, with its own background, the lay22 strip and
            // mediaSourceAscension.
            lay.setBackgroundResource(R.drawable.back_concentration_inspiration);

            Release_mpMeditationLoop();
            btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            btnMeditationLoop.setEnabled(false);
            btnMeditationLoop.setVisibility(View.INVISIBLE);
            onOf_MediLoop = 0;
            exoPlayer.stop();

            // Example: ascension playing, user clicks ascension. The flag is 1, so the stop branch
            // runs, the background returns to back2, lay22 goes black and the loop button
            // reappears.
            if (zvukOnOfAscension == 0) {
                isPlayingStream = 1;
                pb.setVisibility(View.VISIBLE);
                pb.startAnimation(pbAnim);
                zvukOnOfMantraOm = 0;
                zvukOnOfBreathingLight = 0;
                zvukOnOfAllLovingAngel = 0;
                zvukOnOfAstralVoices = 0;
                zvukOnOfInTheWakeOfDream = 0;
                zvukOnOfAscension = 1;
                zvukOnOfEtherea = 0;
                zvukOnOfAcrossTheSky = 0;
                zvukOnOfDeepBeneathTheDreaming = 0;
                zvukOnOfVisionQuest = 0;
                try {
                    lay22.setBackgroundResource(R.color.orange);
                    lay11.setBackgroundResource(R.color.black);
                    lay33.setBackgroundResource(R.color.black);
                    lay44.setBackgroundResource(R.color.black);
                    lay55.setBackgroundResource(R.color.black);
                    lay66.setBackgroundResource(R.color.black);
                    lay77.setBackgroundResource(R.color.black);
                    lay88.setBackgroundResource(R.color.black);
                    lay99.setBackgroundResource(R.color.black);
                    lay1010.setBackgroundResource(R.color.black);
                    exoPlayerView.setPlayer(exoPlayer);
                    exoPlayer.prepare(mediaSourceAscension);
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                } catch (Exception exp) {
                    Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                }
            } else if (zvukOnOfAscension == 1) {
                lay.setBackgroundResource(R.drawable.back2);
                zvukOnOfAscension = 0;
                exoPlayer.stop();
                isPlayingStream = 0;
                lay22.setBackgroundResource(R.color.black);
                pb.setVisibility(View.INVISIBLE);
                pb.clearAnimation();
                btnMeditationLoop.setEnabled(true);
                btnMeditationLoop.setVisibility(View.VISIBLE);
            }

        } else{
            Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
        }

            }
        });

        //across the sky
        b_across_the_sky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);

                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Same toggle as the om stream, with the lay33 strip and
                    // mediaSourceAcrossTheSky.
                    lay.setBackgroundResource(R.drawable.back_night_relaxation);

                    Release_mpMeditationLoop();
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    btnMeditationLoop.setEnabled(false);
                    btnMeditationLoop.setVisibility(View.INVISIBLE);
                    onOf_MediLoop = 0;
                    exoPlayer.stop();

                    if (zvukOnOfAcrossTheSky == 0) {
                        isPlayingStream = 1;
                        pb.setVisibility(View.VISIBLE);
                        pb.startAnimation(pbAnim);
                        zvukOnOfMantraOm = 0;
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfAllLovingAngel = 0;
                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 1;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfVisionQuest = 0;
                        try {
                            lay22.setBackgroundResource(R.color.black);
                            lay11.setBackgroundResource(R.color.black);
                            lay33.setBackgroundResource(R.color.orange);
                            lay44.setBackgroundResource(R.color.black);
                            lay55.setBackgroundResource(R.color.black);
                            lay66.setBackgroundResource(R.color.black);
                            lay77.setBackgroundResource(R.color.black);
                            lay88.setBackgroundResource(R.color.black);
                            lay99.setBackgroundResource(R.color.black);
                            lay1010.setBackgroundResource(R.color.black);
                            exoPlayerView.setPlayer(exoPlayer);
                            exoPlayer.prepare(mediaSourceAcrossTheSky);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                        } catch (Exception exp) {
                            Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                        }
                    } else if (zvukOnOfAcrossTheSky == 1) {
                        lay.setBackgroundResource(R.drawable.back2);
                        zvukOnOfAcrossTheSky = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        lay33.setBackgroundResource(R.color.black);
                        pb.setVisibility(View.INVISIBLE);
                        pb.clearAnimation();
                        btnMeditationLoop.setEnabled(true);
                        btnMeditationLoop.setVisibility(View.VISIBLE);
                    }

                } else{
                    Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
                }
            }
        });

        //etherea
        b_etherea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Same toggle as the om stream, with the lay44 strip and mediaSourceEtherea.
                    lay.setBackgroundResource(R.drawable.back_ethereal);

                    Release_mpMeditationLoop();
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    btnMeditationLoop.setEnabled(false);
                    btnMeditationLoop.setVisibility(View.INVISIBLE);
                    onOf_MediLoop = 0;
                    exoPlayer.stop();

                    // Example: om playing, user clicks etherea. The player is already stopped
                    // above, and etherea's flag is 0, so it starts, om's flag is cleared and lay44
                    // replaces lay11 as the orange strip.
                    if (zvukOnOfEtherea == 0) {
                        isPlayingStream = 1;
                        pb.setVisibility(View.VISIBLE);
                        pb.startAnimation(pbAnim);
                        zvukOnOfMantraOm = 0;
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfAllLovingAngel = 0;
                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 1;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfVisionQuest = 0;
                        try {
                            lay22.setBackgroundResource(R.color.black);
                            lay11.setBackgroundResource(R.color.black);
                            lay33.setBackgroundResource(R.color.black);
                            lay44.setBackgroundResource(R.color.orange);
                            lay55.setBackgroundResource(R.color.black);
                            lay66.setBackgroundResource(R.color.black);
                            lay77.setBackgroundResource(R.color.black);
                            lay88.setBackgroundResource(R.color.black);
                            lay99.setBackgroundResource(R.color.black);
                            lay1010.setBackgroundResource(R.color.black);
                            exoPlayerView.setPlayer(exoPlayer);
                            exoPlayer.prepare(mediaSourceEtherea);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                        } catch (Exception exp) {
                            Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                        }
                    } else if (zvukOnOfEtherea == 1) {
                        lay.setBackgroundResource(R.drawable.back2);
                        zvukOnOfEtherea = 0;
                        exoPlayer.stop();
                        isPlayingStream = 0;
                        lay44.setBackgroundResource(R.color.black);
                        pb.setVisibility(View.INVISIBLE);
                        pb.clearAnimation();
                        btnMeditationLoop.setEnabled(true);
                        btnMeditationLoop.setVisibility(View.VISIBLE);
                    }

                } else{
                    Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
                }
            }
        });

        //astral voices
        b_astral_voices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Same toggle as the om stream, with the lay55 strip and
                    // mediaSourceAstralVoices.
                    lay.setBackgroundResource(R.drawable.back_astral_connection);

                    Release_mpMeditationLoop();
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    btnMeditationLoop.setEnabled(false);
                    btnMeditationLoop.setVisibility(View.INVISIBLE);
                    onOf_MediLoop = 0;
                    exoPlayer.stop();

                    if (zvukOnOfAstralVoices == 0) {
                        isPlayingStream = 1;
                        pb.setVisibility(View.VISIBLE);
                        pb.startAnimation(pbAnim);
                        zvukOnOfMantraOm = 0;
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfAllLovingAngel = 0;
                        zvukOnOfAstralVoices = 1;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfVisionQuest = 0;
                        try {
                            lay22.setBackgroundResource(R.color.black);
                            lay11.setBackgroundResource(R.color.black);
                            lay33.setBackgroundResource(R.color.black);
                            lay44.setBackgroundResource(R.color.black);
                            lay55.setBackgroundResource(R.color.orange);
                            lay66.setBackgroundResource(R.color.black);
                            lay77.setBackgroundResource(R.color.black);
                            lay88.setBackgroundResource(R.color.black);
                            lay99.setBackgroundResource(R.color.black);
                            lay1010.setBackgroundResource(R.color.black);
                            exoPlayerView.setPlayer(exoPlayer);
                            exoPlayer.prepare(mediaSourceAstralVoices);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                        } catch (Exception exp) {
                            Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                        }
                    } else if (zvukOnOfAstralVoices == 1) {
                        lay.setBackgroundResource(R.drawable.back2);
                        zvukOnOfAstralVoices = 0;
                        exoPlayer.stop();
                        lay55.setBackgroundResource(R.color.black);
                        isPlayingStream = 0;
                        pb.setVisibility(View.INVISIBLE);
                        pb.clearAnimation();
                        btnMeditationLoop.setEnabled(true);
                        btnMeditationLoop.setVisibility(View.VISIBLE);
                    }

                } else{
                    Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
                }
            }
        });

        // breathing light
        b_breathing_light.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {

                    // Same toggle as the om stream, with the lay66 strip and
                    // mediaSourceBreathingLight.
                    lay.setBackgroundResource(R.drawable.back_light_breathing);

                    Release_mpMeditationLoop();
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    btnMeditationLoop.setEnabled(false);
                    btnMeditationLoop.setVisibility(View.INVISIBLE);
                    onOf_MediLoop = 0;
                    exoPlayer.stop();

                    if (zvukOnOfBreathingLight == 0) {
                        isPlayingStream = 1;
                        pb.setVisibility(View.VISIBLE);
                        pb.startAnimation(pbAnim);
                        zvukOnOfMantraOm = 0;
                        zvukOnOfBreathingLight = 1;
                        zvukOnOfAllLovingAngel = 0;
                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfVisionQuest = 0;
                        try {
                            lay22.setBackgroundResource(R.color.black);
                            lay11.setBackgroundResource(R.color.black);
                            lay33.setBackgroundResource(R.color.black);
                            lay44.setBackgroundResource(R.color.black);
                            lay55.setBackgroundResource(R.color.black);
                            lay66.setBackgroundResource(R.color.orange);
                            lay77.setBackgroundResource(R.color.black);
                            lay88.setBackgroundResource(R.color.black);
                            lay99.setBackgroundResource(R.color.black);
                            lay1010.setBackgroundResource(R.color.black);
                            exoPlayerView.setPlayer(exoPlayer);
                            exoPlayer.prepare(mediaSourceBreathingLight);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                        } catch (Exception exp) {
                            Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                        }
                    } else if (zvukOnOfBreathingLight == 1) {
                        lay.setBackgroundResource(R.drawable.back2);
                        zvukOnOfBreathingLight = 0;
                        exoPlayer.stop();
                        lay66.setBackgroundResource(R.color.black);
                        isPlayingStream = 0;
                        pb.setVisibility(View.INVISIBLE);
                        pb.clearAnimation();
                        btnMeditationLoop.setEnabled(true);
                        btnMeditationLoop.setVisibility(View.VISIBLE);
                    }
                } else{
                    Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
                }
            }
        });

        //b_deep_beneath_the_dreaming
        b_deep_beneath_the_dreaming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Same toggle as the om stream, with the lay77 strip and
                    // mediaSourceDeepBeneathTheDreaming.
                    lay.setBackgroundResource(R.drawable.back_singing_bowls);

                    Release_mpMeditationLoop();
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    btnMeditationLoop.setEnabled(false);
                    btnMeditationLoop.setVisibility(View.INVISIBLE);
                    onOf_MediLoop = 0;
                    exoPlayer.stop();

                    if (zvukOnOfDeepBeneathTheDreaming == 0) {
                        isPlayingStream = 1;
                        pb.setVisibility(View.VISIBLE);
                        pb.startAnimation(pbAnim);
                        zvukOnOfMantraOm = 0;
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfAllLovingAngel = 0;
                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 1;
                        zvukOnOfVisionQuest = 0;
                        try {
                            lay22.setBackgroundResource(R.color.black);
                            lay11.setBackgroundResource(R.color.black);
                            lay33.setBackgroundResource(R.color.black);
                            lay44.setBackgroundResource(R.color.black);
                            lay55.setBackgroundResource(R.color.black);
                            lay66.setBackgroundResource(R.color.black);
                            lay77.setBackgroundResource(R.color.orange);
                            lay88.setBackgroundResource(R.color.black);
                            lay99.setBackgroundResource(R.color.black);
                            lay1010.setBackgroundResource(R.color.black);
                            exoPlayerView.setPlayer(exoPlayer);
                            exoPlayer.prepare(mediaSourceDeepBeneathTheDreaming);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                        } catch (Exception exp) {
                            Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                        }
                    } else if (zvukOnOfDeepBeneathTheDreaming == 1) {
                        lay.setBackgroundResource(R.drawable.back2);
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        exoPlayer.stop();
                        lay77.setBackgroundResource(R.color.black);
                        isPlayingStream = 0;
                        pb.setVisibility(View.INVISIBLE);
                        pb.clearAnimation();
                        btnMeditationLoop.setEnabled(true);
                        btnMeditationLoop.setVisibility(View.VISIBLE);
                    }
                } else{
                    Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
                }
            }
        });

        //b_in_the_wake_of_dreams

        b_in_the_wake_of_dreams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Same toggle as the om stream, with the lay88 strip and
                    // mediaSourceInTheWakeOfDream.
                    lay.setBackgroundResource(R.drawable.back_sleep_with_music);

                    Release_mpMeditationLoop();
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    btnMeditationLoop.setEnabled(false);
                    btnMeditationLoop.setVisibility(View.INVISIBLE);
                    onOf_MediLoop = 0;
                    exoPlayer.stop();

                    if (zvukOnOfInTheWakeOfDream == 0) {
                        isPlayingStream = 1;
                        pb.setVisibility(View.VISIBLE);
                        pb.startAnimation(pbAnim);
                        zvukOnOfMantraOm = 0;
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfAllLovingAngel = 0;
                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 1;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfVisionQuest = 0;
                        try {
                            lay22.setBackgroundResource(R.color.black);
                            lay11.setBackgroundResource(R.color.black);
                            lay33.setBackgroundResource(R.color.black);
                            lay44.setBackgroundResource(R.color.black);
                            lay55.setBackgroundResource(R.color.black);
                            lay66.setBackgroundResource(R.color.black);
                            lay77.setBackgroundResource(R.color.black);
                            lay88.setBackgroundResource(R.color.orange);
                            lay99.setBackgroundResource(R.color.black);
                            lay1010.setBackgroundResource(R.color.black);
                            exoPlayerView.setPlayer(exoPlayer);
                            exoPlayer.prepare(mediaSourceInTheWakeOfDream);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                        } catch (Exception exp) {
                            Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                        }
                    } else if (zvukOnOfInTheWakeOfDream == 1) {
                        lay.setBackgroundResource(R.drawable.back2);
                        zvukOnOfInTheWakeOfDream = 0;
                        exoPlayer.stop();
                        lay88.setBackgroundResource(R.color.black);
                        isPlayingStream = 0;
                        pb.setVisibility(View.INVISIBLE);
                        pb.clearAnimation();
                        btnMeditationLoop.setEnabled(true);
                        btnMeditationLoop.setVisibility(View.VISIBLE);
                    }

                } else{
                    Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
                }
            }
        });

        //b_loving_angel

        b_loving_angel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Same toggle as the om stream, with the lay99 strip and
                    // mediaSourceAlllovingAngel.
                    lay.setBackgroundResource(R.drawable.back_loving_angel);

                    Release_mpMeditationLoop();
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    btnMeditationLoop.setEnabled(false);
                    btnMeditationLoop.setVisibility(View.INVISIBLE);
                    onOf_MediLoop = 0;
                    exoPlayer.stop();

                    if (zvukOnOfAllLovingAngel == 0) {
                        isPlayingStream = 1;
                        pb.setVisibility(View.VISIBLE);
                        pb.startAnimation(pbAnim);
                        zvukOnOfMantraOm = 0;
                        zvukOnOfBreathingLight = 0;
                        zvukOnOfAllLovingAngel = 1;
                        zvukOnOfAstralVoices = 0;
                        zvukOnOfInTheWakeOfDream = 0;
                        zvukOnOfAscension = 0;
                        zvukOnOfEtherea = 0;
                        zvukOnOfAcrossTheSky = 0;
                        zvukOnOfDeepBeneathTheDreaming = 0;
                        zvukOnOfVisionQuest = 0;
                        try {
                            lay22.setBackgroundResource(R.color.black);
                            lay11.setBackgroundResource(R.color.black);
                            lay33.setBackgroundResource(R.color.black);
                            lay44.setBackgroundResource(R.color.black);
                            lay55.setBackgroundResource(R.color.black);
                            lay66.setBackgroundResource(R.color.black);
                            lay77.setBackgroundResource(R.color.black);
                            lay88.setBackgroundResource(R.color.black);
                            lay99.setBackgroundResource(R.color.orange);
                            lay1010.setBackgroundResource(R.color.black);
                            exoPlayerView.setPlayer(exoPlayer);
                            exoPlayer.prepare(mediaSourceAlllovingAngel);
                            exoPlayer.setPlayWhenReady(true);
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                        } catch (Exception exp) {
                            Log.e("ExoPlayer", " exoplayer error " + exp.toString());
                        }
                    } else if (zvukOnOfAllLovingAngel == 1) {
                        lay.setBackgroundResource(R.drawable.back2);
                        zvukOnOfAllLovingAngel = 0;
                        exoPlayer.stop();
                        lay99.setBackgroundResource(R.color.black);
                        isPlayingStream = 0;
                        pb.setVisibility(View.INVISIBLE);
                        pb.clearAnimation();
                        btnMeditationLoop.setEnabled(true);
                        btnMeditationLoop.setVisibility(View.VISIBLE);
                    }

                } else{
                    Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
                }
            }
        });

        // b_vision_quest
        b_vision_quest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Same toggle as the om stream, with the lay1010 strip and
                    // mediaSourceVisionQuest, the last of the ten.
                    lay.setBackgroundResource(R.drawable.back_deep_meditation);

                    Release_mpMeditationLoop();
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    btnMeditationLoop.setEnabled(false);
                    btnMeditationLoop.setVisibility(View.INVISIBLE);
                    onOf_MediLoop = 0;
                    exoPlayer.stop();

                    if (zvukOnOfVisionQuest == 0) {
                        isPlayingStream = 1;
                        pb.setVisibility(View.VISIBLE); 
                        pb.startAnimation(pbAnim);
                        zvukOnOfMantraOm = 0; 
                        zvukOnOfBreathingLight = 0; 
                        zvukOnOfAllLovingAngel = 0; 
                        zvukOnOfAstralVoices = 0; 
                        zvukOnOfInTheWakeOfDream = 0; 
                        zvukOnOfAscension = 0; 
                        zvukOnOfEtherea = 0; 
                        zvukOnOfAcrossTheSky = 0; 
                        zvukOnOfDeepBeneathTheDreaming = 0; 
                        zvukOnOfVisionQuest = 1; 
                        try { 
                            lay22.setBackgroundResource(R.color.black);
                            lay11.setBackgroundResource(R.color.black); 
                            lay33.setBackgroundResource(R.color.black); 
                            lay44.setBackgroundResource(R.color.black); 
                            lay55.setBackgroundResource(R.color.black); 
                            lay66.setBackgroundResource(R.color.black); 
                            lay77.setBackgroundResource(R.color.black);
                            lay88.setBackgroundResource(R.color.black);
                            lay99.setBackgroundResource(R.color.black);
                            lay1010.setBackgroundResource(R.color.orange);
                            exoPlayerView.setPlayer(exoPlayer); 
                            exoPlayer.prepare(mediaSourceVisionQuest);
                            exoPlayer.setPlayWhenReady(true); 
                            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE); 
                        } catch (Exception exp) { 
                            Log.e("ExoPlayer", " exoplayer error "+ exp.toString()); 
                        }
                    } else if (zvukOnOfVisionQuest == 1) {
                        lay.setBackgroundResource(R.drawable.back2); 
                        zvukOnOfVisionQuest = 0; 
                        exoPlayer.stop(); 
                        lay1010.setBackgroundResource(R.color.black); 
                        isPlayingStream = 0;  
                        pb.setVisibility(View.INVISIBLE); 
                        pb.clearAnimation();
                        btnMeditationLoop.setEnabled(true); 
                        btnMeditationLoop.setVisibility(View.VISIBLE); 
                    } 
                } else{ 
                    Toast.makeText(MainActivity.this,"Internet Not Available !",Toast.LENGTH_LONG).show();
                } 
            } 
        });

        audio = (AudioManager)getSystemService(AUDIO_SERVICE);

         // These players start without a data source so the release helpers have an object to act
         // on before any sound has been picked. For example, every stream button calls
         // Release_mpMeditationLoop even if the loop never played. A recreated activity, after a
         // rotation say, keeps the static players it finds, so Stop and Exit still reach a sound
         // that is playing.
         if (MyMp == null) {
             MyMp = new MediaPlayer();
             MyMp.setLooping(true);
         }

         if (Mp == null) {
             Mp = new MediaPlayer();
             Mp.setLooping(true);
         }

         if (mpOm == null) {
             mpOm = new MediaPlayer();
             mpOm.setLooping(true);
         }

         if (mpMeditationLoop == null) {
             mpMeditationLoop = new MediaPlayer();
             mpMeditationLoop.setLooping(true);
         }

        // A maximum of one stream means a new click sound cuts off the previous one. Each play
        // uses volume 0.3 on both channels, priority 0, no repeat and normal rate. Loading is
        // asynchronous, and a play before it completes gives no sound. Like the players, the pool
        // is kept by a recreated activity.
        if (sp == null) {
            sp = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
            soundIDclick = sp.load(this,R.raw.bl,1);
        }

        // rotateSpeed, rotateSpeedOut and rotateIdle are started on Wave by the frequency buttons,
        // the Stop button and the listeners below; all four animations are loaded once here.
        rotateSpeed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_speed);
        rotateSpeedOut = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate_speed_out);
        rotateIdle = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        head = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.head);

        // rotateIdle is the idle animation, and the Stop button puts Wave back on it.
        Wave.startAnimation(rotateIdle);

        // rotateSpeed and rotateSpeedOut restart each other when they end. After a frequency is
        // chosen, Wave keeps alternating between them until Stop puts it back on rotateIdle.
        rotateSpeed.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }
            public void onAnimationRepeat(Animation a) {
            }
            public void onAnimationEnd(Animation a) {
                Wave.startAnimation(rotateSpeedOut);
            }
        });

        rotateSpeedOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }
            public void onAnimationRepeat(Animation a) {
            }
            public void onAnimationEnd(Animation a) {
                Wave.startAnimation(rotateSpeed);
            }
        });

        // Builds a new frequency dialog on every click, with five wave buttons that each replace
        // the tone. The dialog is cancelable, so backing out of it leaves the current tone
        // playing.
        btnFreq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                final Dialog dialogFreq = new Dialog(MainActivity.this);
                dialogFreq.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogFreq.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogFreq.setContentView(R.layout.freq_dialog);
                dialogFreq.setCancelable(true);

                // Each wave button repeats the same steps with its own raw file and label: click
                // sound, restart Wave's fast cycle, release the old tone, create and start the new
                // one, close the dialog and set the label.
                ImageView delta = dialogFreq.findViewById(R.id.imageViewDelta);
                ImageView theta = dialogFreq.findViewById(R.id.imageViewTheta);
                ImageView alpha = dialogFreq.findViewById(R.id.imageViewAlpha);
                ImageView beta = dialogFreq.findViewById(R.id.imageViewBeta);
                ImageView gamma = dialogFreq.findViewById(R.id.imageViewGamma);


                delta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                        // Clearing first makes rotateSpeed start from its beginning whether Wave
                        // was idling on rotateIdle or already cycling.
                        Wave.clearAnimation();
                        Wave.startAnimation(rotateSpeed);
                        // Releasing first stops the previous tone, so changing waves never layers
                        // two tones. On the very first choice it releases the empty player made in
                        // onCreate.
                        Release_mplayer();
                        // create returns a player that is already prepared, so start can follow
                        // without a prepare call. Volume is 0.9 on both channels.
                        MyMp = MediaPlayer.create(MainActivity.this,R.raw.delta_2_5hz);
                        MyMp.setVolume(0.9f,0.9f);
                        MyMp.setLooping(true);
                        MyMp.start();
                        dialogFreq.cancel();
                        // The label stays until Stop clears it or another wave replaces it.
                        tv.setText("Delta Waves 2.5[Hz]");
                    }
                });

                theta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                        Wave.clearAnimation();
                        Wave.startAnimation(rotateSpeed);
                        Release_mplayer();
                        MyMp = MediaPlayer.create(MainActivity.this,R.raw.mid_theta_5hz);
                        MyMp.setVolume(0.9f,0.9f);
                        MyMp.setLooping(true);
                        MyMp.start();
                        dialogFreq.cancel();
                        tv.setText("Theta Waves 5[Hz]");
                    }
                });

                alpha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                        Wave.clearAnimation();
                        Wave.startAnimation(rotateSpeed);
                        Release_mplayer();
                        MyMp = MediaPlayer.create(MainActivity.this,R.raw.mid_alpha_10hz);
                        MyMp.setVolume(0.9f,0.9f);
                        MyMp.setLooping(true);
                        MyMp.start();
                        dialogFreq.cancel();
                        tv.setText("Alpha Waves 10[Hz]");
                    }
                });

                beta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                        Wave.clearAnimation();
                        Wave.startAnimation(rotateSpeed);
                        Release_mplayer();
                        MyMp = MediaPlayer.create(MainActivity.this,R.raw.mid_beta_20hz);
                        MyMp.setVolume(0.9f,0.9f);
                        MyMp.setLooping(true);
                        MyMp.start();
                        dialogFreq.cancel();
                        tv.setText("Beta Waves 20[Hz]");
                    }
                });

                gamma.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                        Wave.clearAnimation();
                        Wave.startAnimation(rotateSpeed);
                        Release_mplayer();
                        MyMp = MediaPlayer.create(MainActivity.this,R.raw.gamma40hz);
                        MyMp.setVolume(0.9f,0.9f);
                        MyMp.setLooping(true);
                        MyMp.start();
                        dialogFreq.cancel();
                        tv.setText("Gamma Waves 40[Hz]");
                    }
                });


                // The first opening waits delay, 1500 ms, on a Handler bound to the main thread;
                // every later opening shows the dialog immediately. The wave listeners are
                // attached before either path runs, so they work whichever way the dialog appears.
                if (freqDone == 0) {
                    freqDone = 1;

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override public void run() {
                            // An IllegalStateException from the delayed show is swallowed, and the
                            // dialog simply does not appear that time. freqDone is already 1, so
                            // the next click shows it at once.
                            try{
                               dialogFreq.show();
                            }
                            catch (IllegalStateException e){}
                        }
                    }, delay);

                } else {
                    dialogFreq.show(); }

            }
        });


        // Opens a fresh timer dialog on each click. Its spinner picks the minutes, and the OK
        // image starts a countdown that ends the whole session.
        Timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);

                final Dialog dialogTimer = new Dialog(MainActivity.this);
                dialogTimer.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogTimer.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogTimer.setContentView(R.layout.timer_dialog);
                dialogTimer.setCancelable(true);

                ImageView imv = dialogTimer.findViewById(R.id.imageViewOkay);

                final Spinner spn = dialogTimer.findViewById(R.id.spinner1);

                // The adapter lists the sp1 strings, one per row.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(MainActivity.this,android.R.layout.simple_list_item_1, sp1);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spn.setAdapter(adapter);
                spn.setPrompt("Time in minutes");
                // Index 0 makes "1" the initial choice. The listener below copies each selected
                // text into the static val that OK reads.
                spn.setSelection(0);
                spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, final long l) {
                        val = spn.getSelectedItem().toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

                // The dialog is shown before the OK listener is attached. Both happen within this
                // same click on the main thread, so the listener is in place before the user can
                // tap OK.
                dialogTimer.show();

                imv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                        // Converts minutes to milliseconds: "20" gives 20*60*1000 = 1,200,000 ms.
                        // The product is computed in int and fits easily, since the largest
                        // choice, 30, gives 1,800,000.
                        valInt = Integer.valueOf(val);
                        schotchikSetTo = valInt*60*1000;
                        dialogTimer.dismiss();
                        // An earlier timer is cancelled so its onFinish cannot end the session
                        // early. For example, a 30-minute timer replaced by a 5-minute one ends
                        // only after the 5 minutes.
                        if (startedTimer == 1) {
                            myTimer.cancel();
                        }
                        // Ticks every 1000 ms, but onTick does nothing; only onFinish acts.
                        myTimer = new CountDownTimer((long) schotchikSetTo, 1000) {

                            public void onTick(long millisUntilFinished) {
                            }

                            // When time runs out, it releases the four local players in the shared
                            // order and stops the stream if one is marked playing, clearing the
                            // stream flags. It then restores the default length and finishes the
                            // activity, whose onDestroy releases the ExoPlayer.
                            public void onFinish() {
                               Release_mplayer();
                               ReMP();
                               Release_mp_om();
                               Release_mpMeditationLoop();
                                if (isPlayingStream == 1){
                                    isPlayingStream = 0;
                                    zvukOnOfMantraOm = 0;
                                    zvukOnOfBreathingLight = 0;
                                    zvukOnOfAllLovingAngel = 0;
                                    zvukOnOfAstralVoices = 0;
                                    zvukOnOfInTheWakeOfDream = 0;
                                    zvukOnOfAscension = 0;
                                    zvukOnOfEtherea = 0;
                                    zvukOnOfAcrossTheSky = 0;
                                    zvukOnOfDeepBeneathTheDreaming = 0;
                                    zvukOnOfVisionQuest = 0;
                                    exoPlayer.stop();
                                }
                                myTimer.cancel();
                                schotchikSetTo = 40000000;
                                finish();
                            }
                        };
                        // Records that myTimer holds a timer, which enables the cancel above on
                        // later OK presses.
                        startedTimer = 1;
                        myTimer.start();
                        Toast.makeText(MainActivity.this,"Timer Started !",Toast.LENGTH_LONG).show();

                    }
                });

            }
        });

        // Toggles the om chant. The player is released at the start of both branches, so the start
        // branch always builds a fresh one from the raw file, and the stop branch's second release
        // is a repeat. A cyan tint marks the button as on and white as off.
        btnOm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                Release_mp_om();

              if (onOf_om == 0){
                  btnOm.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
                  // Volume 0.9 and looping, like the tone and nature sounds; only the meditation
                  // loop uses full volume.
                  mpOm = MediaPlayer.create(MainActivity.this,R.raw.om);
                  mpOm.setVolume(0.9f,0.9f);
                  mpOm.setLooping(true);
                  mpOm.start();
                  onOf_om = 1;

              }else if (onOf_om == 1){
                  btnOm.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                  Release_mp_om();
                  onOf_om = 0;
              }
            }
        });

        // Same toggle for the meditation loop, at full volume. This button is hidden and disabled
        // from a stream's start until that stream is toggled off or Stop is pressed, so it cannot
        // be pressed in between.
        btnMeditationLoop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                Release_mpMeditationLoop();

                if (onOf_MediLoop == 0){
                    btnMeditationLoop.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
                    mpMeditationLoop = MediaPlayer.create(MainActivity.this,R.raw.meditation_loop);
                    mpMeditationLoop.setVolume(1f,1f);
                    mpMeditationLoop.setLooping(true);
                    mpMeditationLoop.start();

                    onOf_MediLoop = 1;

                }else if (onOf_MediLoop == 1){
                    btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    Release_mpMeditationLoop();
                    onOf_MediLoop = 0;
                }
            }
        });

        // The nature sounds share the one Mp player and act like radio buttons. ReMP runs first on
        // every click, so whatever nature sound was playing stops. If forest's flag is 0, forest
        // starts, is tinted cyan while the other five turn white, and only onOf_Sound1 is set. If
        // the flag is 1, forest itself was playing, so it is left off and every flag is cleared.
        forest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                ReMP();

                if (onOf_Sound1 == 0){

                    forest.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    Mp = MediaPlayer.create(MainActivity.this,R.raw.les);
                    Mp.setVolume(0.9f,0.9f);
                    Mp.setLooping(true);
                    Mp.start();

                    onOf_Sound1 = 1;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;

                }else if (onOf_Sound1 == 1){
                    // The player was already released by the call above; in effect only the tint
                    // and the flags change here.
                    forest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    ReMP();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;
                }

            }
        });


        // Jungle repeats the forest toggle with its own file and onOf_Sound2. Example: clicking
        // jungle while forest plays stops forest through ReMP, then starts jungle because
        // onOf_Sound2 is 0, and forest's icon turns white.
        jungle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                ReMP();

                if (onOf_Sound2 == 0){

                    forest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    Mp = MediaPlayer.create(MainActivity.this,R.raw.djungli);
                    Mp.setVolume(0.9f,0.9f);
                    Mp.setLooping(true);
                    Mp.start();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 1;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;

                }else if (onOf_Sound2 == 1){
                    jungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    ReMP();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;
                }

            }
        });


        // Sea is the third nature toggle, using onOf_Sound3; its start branch whitens the other
        // five icons so only sea shows cyan.
        sea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                ReMP();

                if (onOf_Sound3 == 0){

                    forest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    Mp = MediaPlayer.create(MainActivity.this,R.raw.more);
                    Mp.setVolume(0.9f,0.9f);
                    Mp.setLooping(true);
                    Mp.start();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 1;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;

                }else if (onOf_Sound3 == 1){
                    sea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    ReMP();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;
                }

            }
        });

        // River is the fourth nature toggle, using onOf_Sound4; as with the others, a second click
        // on river leaves all six sounds off.
        river.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                ReMP();

                if (onOf_Sound4 == 0){

                    forest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    Mp = MediaPlayer.create(MainActivity.this,R.raw.reka);

                    Mp.setVolume(0.9f,0.9f);
                    Mp.setLooping(true);
                    Mp.start();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 1;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;

                }else if (onOf_Sound4 == 1){
                    river.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    ReMP();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;
                }

            }
        });

        // Rain is the fifth nature toggle, using onOf_Sound5 and the same release-first order.
        rain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                ReMP();

                if (onOf_Sound5 == 0){

                    forest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    Mp = MediaPlayer.create(MainActivity.this,R.raw.dojd);
                    Mp.setVolume(0.9f,0.9f);
                    Mp.setLooping(true);
                    Mp.start();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 1;
                    onOf_Sound6 = 0;

                }else if (onOf_Sound5 == 1){
                    rain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    ReMP();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;
                }

            }
        });

        // Fire is the sixth and last nature toggle, using onOf_Sound6.
        fire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                ReMP();

                if (onOf_Sound6 == 0){

                    forest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    jungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    sea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    river.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    rain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    fire.setColorFilter(Color.CYAN, PorterDuff.Mode.MULTIPLY);

                    Mp = MediaPlayer.create(MainActivity.this,R.raw.ogon);
                    Mp.setVolume(0.9f,0.9f);
                    Mp.setLooping(true);
                    Mp.start();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 1;

                }else if (onOf_Sound6 == 1){
                    fire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    ReMP();

                    onOf_Sound1 = 0;

                    onOf_Sound2 = 0;
                    onOf_Sound3 = 0;
                    onOf_Sound4 = 0;
                    onOf_Sound5 = 0;
                    onOf_Sound6 = 0;
                }

            }
        });

        // Stops everything the screen can play and returns every control to its starting look. It
        // resets the background and strips, shows the loop button, stops the stream if marked,
        // clears the tone label, releases the four local players, returns Wave to idle, and resets
        // all flags and tints. A running sleep timer is not cancelled here and keeps counting.
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);

                lay.setBackgroundResource(R.drawable.back2);

                lay11.setBackgroundResource(R.color.black);
                lay22.setBackgroundResource(R.color.black);
                lay33.setBackgroundResource(R.color.black);
                lay44.setBackgroundResource(R.color.black);
                lay55.setBackgroundResource(R.color.black);
                lay66.setBackgroundResource(R.color.black);
                lay77.setBackgroundResource(R.color.black);
                lay88.setBackgroundResource(R.color.black);
                lay99.setBackgroundResource(R.color.black);
                lay1010.setBackgroundResource(R.color.black);

                btnMeditationLoop.setVisibility(View.VISIBLE);
                btnMeditationLoop.setEnabled(true);

                // Only stops the player when a stream is marked playing. All stream flags are
                // cleared further down either way.
                if (isPlayingStream == 1){
                    isPlayingStream = 0;
                    zvukOnOfMantraOm = 0;
                    exoPlayer.stop();
                }

                tv.setText("");

                Release_mplayer();
                ReMP();
                Release_mp_om();
                Release_mpMeditationLoop();
                Wave.startAnimation(rotateIdle);

                onOf_Sound1 = 0;
                onOf_Sound2 = 0;
                onOf_Sound3 = 0;
                onOf_Sound4 = 0;
                onOf_Sound5 = 0;
                onOf_Sound6 = 0;
                onOf_om = 0;
                onOf_MediLoop = 0;
                zvukOnOfMantraOm = 0;
                zvukOnOfBreathingLight = 0;
                zvukOnOfAllLovingAngel = 0;
                zvukOnOfAstralVoices = 0;
                zvukOnOfInTheWakeOfDream = 0;
                zvukOnOfAscension = 0;
                zvukOnOfEtherea = 0;
                zvukOnOfAcrossTheSky = 0;
                zvukOnOfDeepBeneathTheDreaming = 0;
                zvukOnOfVisionQuest = 0;
                forest.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                jungle.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                sea.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                river.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                rain.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                fire.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                btnOm.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                btnMeditationLoop.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            }
        });

        Dialog dialogInfo = new Dialog(MainActivity.this);
        dialogInfo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInfo.setContentView(R.layout.info_dialog);

    }

    /**
     * All four helpers stop, reset and release one shared static player. A player still without a
     * sound, or already released, throws IllegalStateException when stopped, and the catch
     * releases it then, so calling a helper twice in a row is harmless.
     */
    public static void ReMP(){

        try {
            Mp.stop();
            Mp.reset();
            Mp.release();
        }catch (IllegalStateException e){
            Mp.release();
        }
    }

    public static void Release_mplayer(){

        try {
            MyMp.stop();
            MyMp.reset();
            MyMp.release();
        }catch (IllegalStateException e){
            MyMp.release();
        }
    }

    public static void Release_mp_om(){

        try {
            mpOm.stop();
            mpOm.reset();
            mpOm.release();
        }catch (IllegalStateException e){
            mpOm.release();
        }
    }

    public static void Release_mpMeditationLoop(){

        try {
            mpMeditationLoop.stop();
            mpMeditationLoop.reset();
            mpMeditationLoop.release();
        }catch (IllegalStateException e){
            mpMeditationLoop.release();
        }
    }

    /**
     * Each activity builds its own stream player in onCreate, so it releases it when destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exoPlayer.release();
    }

    public void onFinish(){
        finish();
    }

    /**
     * Back opens an exit dialog instead of closing the screen. A new dialog is built on each
     * press, and it is not cancelable, so the back key and outside touches do not dismiss it; only
     * its three buttons act.
     */
    @Override
    public void onBackPressed() {

        final Dialog dialogE = new Dialog(MainActivity.this);
        dialogE.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogE.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogE.setContentView(R.layout.rate_dialog);
        dialogE.setCancelable(false);

        Button bRate = dialogE.findViewById(R.id.buttonRate);
        Button bExit = dialogE.findViewById(R.id.buttonExit);
        Button bCancel = dialogE.findViewById(R.id.buttonCancek);

        bRate.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        bExit.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
        bCancel.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);

        // Opens the store the same way as the launch prompt, but does not set rated and leaves the
        // exit dialog open.
        bRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.binmeditationpro")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.binmeditationpro")));
                }
            }
        });

        // Tears everything down in the same order as the sleep timer, closes the dialog and
        // finishes the activity, whose onDestroy then releases the ExoPlayer.
        bExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                Release_mplayer();
                ReMP();
                Release_mp_om();
                Release_mpMeditationLoop();
                if (isPlayingStream == 1){
                    isPlayingStream = 0;
                    zvukOnOfMantraOm = 0;
                    zvukOnOfBreathingLight = 0;
                    zvukOnOfAllLovingAngel = 0;
                    zvukOnOfAstralVoices = 0;
                    zvukOnOfInTheWakeOfDream = 0;
                    zvukOnOfAscension = 0;
                    zvukOnOfEtherea = 0;
                    zvukOnOfAcrossTheSky = 0;
                    zvukOnOfDeepBeneathTheDreaming = 0;
                    zvukOnOfVisionQuest = 0;
                    exoPlayer.stop();
                }
                dialogE.cancel();
                finish();
            }
        });

        // Only closes the dialog; every sound keeps playing.
        bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.play(soundIDclick,0.3f,0.3f,0,0,1f);
                dialogE.cancel();
            }
        });

        dialogE.show();
    }

}
