/*
 * Shows a two-column grid of coloring projects for one tag and decides what a tap opens.
 * onCreateView loads the projects for the tag given to newInstance, wires up the grid adapter and
 * the rewarded video listener, and starts a video load. A tap first checks the connection. A
 * locked project then gets a video offer, a project in progress gets a dialog to continue,
 * restart, share or save, and any other project opens the drawing screen. The video callbacks and
 * the rewardPending flag decide whether a watched video unlocks and opens the project held in
 * MyApplication.sharedUser.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.itouchapps.colorize.R;

import com.app.colorize.activity.MainActivity;
import com.app.colorize.activity.MyApplication;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class ImageListFragment extends Fragment implements ImageGridAdapter.OnItemClickListener, RewardedVideoListener {

    public List<ColorProject> models;
    public RecyclerView recyclerView;
    public ImageGridAdapter adapter;
    /**
     * Holds the Realm from AppDataManager. refreshRewardedAd writes the unlocked project through
     * it.
     */
    public Realm rewardedAd;
    public String tag;
    /**
     * Rewarded video used to unlock locked projects. This fragment is its listener.
     */
    public RewardedVideo interstitialAd;
    /**
     * Set to true only by onVideoCompleted. Cleared when a video starts or the locked-project
     * dialog opens. onRewarded and onVideoClosed act only while it is true.
     */
    public boolean rewardPending=false;

    public static ImageListFragment newInstance(String tag) {

        Bundle args = new Bundle();
        // The tag travels in the arguments bundle under mTag, and onCreateView reads it back.
        args.putString("mTag", tag);
        ImageListFragment fragment = new ImageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root view.
        View view=inflater.inflate(R.layout.fragment_layout,null);
        recyclerView=view.findViewById(R.id.rec_main);
        recyclerView.setLayoutManager(new GridLayoutManager(c(),2));


        rewardedAd= AppDataManager.getInstance().getRealm();
        tag = getArguments().getString("mTag");
        // With a null tag, no projects are loaded and no adapter is set, so models and adapter
        // stay null.
        if (tag!=null){
        models= AppDataManager.getInstance().getProjectsByTag(tag);

        adapter=new ImageGridAdapter(c(),models);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);}

        interstitialAd = AdService.getRewardedVideo(c());
        // The listener is set before loadInterstitial runs, so load callbacks reach this fragment.
        interstitialAd.setListener(this);
        loadInterstitial();
        return view;
    }

    @Override
    public void onItemClick(View v, int position) {


        // Two connection checks come first: no network at all, then an active VPN. Each only shows
        // an information dialog, and its button just dismisses it.
        if (!NetworkUtils.isNetworkAvailable(c())) {

            new AlertDialog.Builder(c())
                    .setTitle("Wifi/Data Connection Required")
                    .setMessage("Please turn on your Wifi or Data connection. This will enable the images to load.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create().show();
        } else if (NetworkUtils.isVpnConnected()) {
            new AlertDialog.Builder(c())
                    .setTitle("Wifi/Data Connection Required")
                    .setMessage("Please turn on your Wifi or Data connection. This will enable the images to load. You may also be experiencing this issue if you are using a VPN.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create().show();
        } else {
            try {
                // Looks the project up again by file name, so its locked and progress state comes
                // from AppDataManager. The result becomes the shared current project that the
                // video callbacks read later.
                ColorProject model=AppDataManager.getInstance().findProject(models.get(position).getFileName());
                if (model!=null) {
                    MyApplication.sharedUser=model;

                    Log.d("mCurrentModel", "sss" + model.toString());
                    // The locked state is a string compared with "true", so any other value counts
                    // as unlocked. Resetting rewardPending discards any earlier completion before
                    // a new video.
                    if (model.getLocked().equals("true")) {
                        rewardPending=false;
                        showVideoDialog();
                    }else if (model.isInProgress()){
                        showInProgressDialog(model);

                    }else {
                        Intent intent = new Intent(c(), MainActivity.class);
                        intent.putExtra("file", models.get(position).getFileName());
                        startActivity(intent);
                    }
                }


            }catch (Exception e){
                Log.d("error",position+e.toString());
            }
        }
    }

    public void showInProgressDialog(ColorProject project) {
        // Window attributes are set and the title is removed before setContentView, because
        // requestWindowFeature has to come before content is added.
        final Dialog myDialog = new Dialog(c());
        Window window = myDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        myDialog.setContentView(R.layout.inprogress_dialog);
        ImageView image=myDialog.findViewById(R.id.image_inprogress);

        // Prefer the locally saved drawing, otherwise load the remote picture
        (project.getSavedPath()!=null
                ? Glide.with(c()).load(new File(project.getSavedPath()))
                : Glide.with(c()).load("https://assets.example/coloringbook/"+project.getImageName()))
                .into(image);

        myDialog.show();
        ImageView save=myDialog.findViewById(R.id.save_iv);
        ImageView share=myDialog.findViewById(R.id.share_iv);
        ImageView reCreate=myDialog.findViewById(R.id.recreate_iv);
        ImageView proceed=myDialog.findViewById(R.id.continue_iv);

        // Continue opens the drawing screen with the project's file.
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(c(), MainActivity.class);
                intent.putExtra("file", project.getFileName());
                startActivity(intent);
                myDialog.cancel();
            }
        });

        // Restart opens the same screen with the extra recreate set to true.
        reCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(c(), MainActivity.class);
                intent.putExtra("file", project.getFileName());
                intent.putExtra("recreate",true);
                startActivity(intent);
                myDialog.cancel();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the saved drawing through a FileProvider URI. If building the URI fails,
                // the stream extra is null and the chooser still opens.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Share");
                shareIntent.putExtra(Intent.EXTRA_STREAM,  fileUriFor(ImageListFragment.this, project.getSavedPath()));
                shareIntent.setType("image/png");
                startActivity(Intent.createChooser(shareIntent, "Share image via"));
            }
        });



        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    File originalFile=new File(project.getSavedPath());
                    // Copies the saved drawing into Pictures/Colorize under a name made from the
                    // current time in milliseconds.
                    String pathFinal = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Colorize/"+"Colorize_" + System.currentTimeMillis() + ".png";
                    File destinationFile=new File(pathFinal);
                    FileUtils.copyFile(originalFile,destinationFile );
                    myDialog.cancel();
                    Toast.makeText(c(), "Image Saved Successfully", Toast.LENGTH_SHORT).show();
                }catch (Exception e){

                    // Any failure, including a null saved path, shows an error toast and still
                    // closes the dialog.
                    Log.d("error",e.toString());
                    Toast.makeText(c(), "Error to save images", Toast.LENGTH_SHORT).show();
                    myDialog.cancel();

                }
            }
        });
    }

    public final Uri buildFileUri(String fileLocation) {
        Uri imageUri;
        File imageOnDisk;
        // Uses the com.app.colorize authority. Returns null on any exception, such as a null path
        // or a file outside the provider's configured paths.
        try {
            imageOnDisk = new File(fileLocation);
            imageUri = FileProvider.getUriForFile(c(),
                    "com.app.colorize", imageOnDisk);
            return imageUri;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onRewarded(VideoReward rewardItem) {
        // Unlocks only if onVideoCompleted has already set rewardPending, so the order of the two
        // callbacks matters.
        if (rewardPending) {
            refreshRewardedAd();
        }
    }

    @Override
    public void onVideoFailedToLoad(int errorCode) {
        Log.d("log", "log");

    }

    @Override
    public void onVideoStarted() {
        rewardPending=false;
        Log.d("log", "log");
    }

    @Override
    public void onVideoCompleted() {
        // Marks the video as fully watched. onRewarded and onVideoClosed read this flag.
        rewardPending=true;

    }

    @Override
    public void onVideoClosed() {
        // After a fully watched video, opens the shared project. A new video is requested either
        // way.
        if (rewardPending){
            Intent intent = new Intent(c(), MainActivity.class);
            intent.putExtra("file", MyApplication.sharedUser.getFileName());
            startActivity(intent);
        }
        loadInterstitial();
    }

    @Override
    public void onVideoLeftApplication() {
        Log.d("log", "log");
    }

    @Override
    public void onVideoLoaded() {
        Log.d("log", "log");
    }

    @Override
    public void onVideoOpened() {
        Log.d("log", "log");
    }

    public final void loadInterstitial() {

        // Skips the request while a video is already loaded, so repeated calls leave a ready video
        // in place.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.load("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new AdRequest.AdRequestBuilder().build());
        }
    }
    public void refreshRewardedAd() {
        // Commits any open transaction first, since Realm does not allow nested ones. It then
        // saves the shared project with locked set to "false" and redraws the grid, and any
        // failure is only logged.
        try {
            if (rewardedAd.isInTransaction()) {
                rewardedAd.commitTransaction();
            }
            rewardedAd.beginTransaction();
            MyApplication.sharedUser.setLocked("false");
            rewardedAd.copyToRealmOrUpdate(MyApplication.sharedUser);
            rewardedAd.commitTransaction();
            adapter.notifyDataSetChanged();

        }catch (Exception e){
            Log.d("error",e.toString());
        }
    }

    public void showVideoDialog() {
        final Dialog myDialog = new Dialog(c());
        Window window = myDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        myDialog.setContentView(R.layout.video_dialog);
        myDialog.show();

        Button dialogButton=myDialog.findViewById(R.id.start_video);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the check. Without a loaded video, only a toast appears
                // and nothing is unlocked.
                myDialog.cancel();
                if (getInterstitialAd(ImageListFragment.this).isLoaded()) {
                    getInterstitialAd(ImageListFragment.this).show();
                } else {
                    Toast.makeText(c(),
                            "ads is not available at this moment.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static forwarder to buildFileUri, used by the share listener.
     */
    public static Uri fileUriFor(ImageListFragment imageListFragment, String fileLocation) {
        return imageListFragment.buildFileUri(fileLocation);
    }

    public static RewardedVideo getInterstitialAd(ImageListFragment imageListFragment) {
        return imageListFragment.interstitialAd;
    }

    /**
     * Returns getContext, which is null while the fragment is not attached.
     */
    public final Context c() {
        return getContext();
    }
}
